/*
 * Reads each named public static field of DrawableResources by reflection and prints its hex value
 * and whether it falls in the emoji id range.
 */
import app.resources.DrawableResources;

/**
 * Example for a caller: prints each named drawable's id in hex and whether the emoji range check
 * holds for it. Run after the build: java -cp target/classes example/DrawableIds.java NAME...
 */
public class DrawableIds {
	public static void main(String[] names) throws IllegalAccessException {
		for (String name : names) {
			int id;
			try {
				id = DrawableResources.class.getField(name).getInt(null);
			} catch (NoSuchFieldException e) {
				System.out.println(name + ": no such drawable");
				continue;
			}
			// This is sound only because the emoji ids form one unbroken run, which the test
			// checks.
			boolean emoji = DrawableResources.emoji_0023 <= id && id <= DrawableResources.emoji_3299;
			System.out.printf("%s = 0x%08x emoji=%b%n", name, id, emoji);
		}
	}
}
