/*
 * Gathers every public static final int in DrawableResources into a name-sorted TreeMap by
 * reflection, then checks the ids' count, their shared 0x7f06 upper half, their strict rise in
 * name order, fixed endpoints, and the consecutive emoji run that range checks depend on. The
 * helper switch makes the build itself reject duplicate constant values.
 */
package app.resources;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;
import org.junit.jupiter.api.Test;

class DrawableResourcesTest {

	/** Every public static final int field of the class, by name in alphabetical order. */
	private static TreeMap<String, Integer> ids() throws IllegalAccessException {
		TreeMap<String, Integer> ids = new TreeMap<>();
		for (Field field : DrawableResources.class.getDeclaredFields()) {
			int modifiers = field.getModifiers();
			if (Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers) && Modifier.isFinal(modifiers)
					&& field.getType() == int.class) {
				// getInt(null) works because the fields are static, so no instance is needed.
				ids.put(field.getName(), field.getInt(null));
			}
		}
		return ids;
	}

	/** Compiles only while these constants stay distinct compile-time constants. */
	private static String blockOf(int id) {
		switch (id) {
			case DrawableResources.abc_ab_share_pack_mtrl_alpha:
			case DrawableResources.abc_vector_test:
				return "abc_";
			case DrawableResources.emoji_0023:
			case DrawableResources.emoji_1f684:
			case DrawableResources.emoji_3299:
				return "emoji_";
			case DrawableResources.ic_action_keyboard:
			case DrawableResources.tooltip_frame_light:
				return "other";
			default:
				return "none";
		}
	}

	@Test
	void idsByNameAreUniquePackedAndRiseInAlphabeticalOrder() throws IllegalAccessException {
		TreeMap<String, Integer> ids = ids();
		assertEquals(996, ids.size());
		String previous = null;
		for (Map.Entry<String, Integer> entry : ids.entrySet()) {
			int id = entry.getValue();
			// The top 16 bits must be 0x7f06; for example, 0x7f060054 >>> 16 is 0x7f06.
			assertTrue(id > 0 && (id >>> 16) == 0x7f06, entry.getKey() + " = " + Integer.toHexString(id));
			if (previous != null) {
				// A strict rise over the sorted names also proves that every id is distinct.
				assertTrue(ids.get(previous) < id, previous + " is not below " + entry.getKey());
			}
			previous = entry.getKey();
		}
		assertEquals(0x7f060001, (int) ids.firstEntry().getValue());
		assertEquals(0x7f06040e, (int) ids.lastEntry().getValue());
		assertEquals(0x7f060054, (int) ids.get("abc_vector_test"));
		// If the abc_ ids run from 0x7f060001 without gaps, the 84th name lands on 0x7f060054,
		// since 0x54 is 84.
		assertEquals(84, ids.headMap("abc_vector_test", true).size(), "the abc_ block is not consecutive");
		// Numbers stored outside the process are tied to this exact numbering: any renumbered id changes it.
		assertEquals(2070694654, new ArrayList<>(ids.values()).hashCode(), "an id was renumbered");
		assertEquals("abc_", blockOf(DrawableResources.abc_vector_test));
		assertEquals("emoji_", blockOf(DrawableResources.emoji_1f684));
		assertEquals("other", blockOf(DrawableResources.tooltip_frame_light));
	}

	@Test
	void emojiRangeCheckHoldsForExactlyTheConsecutiveEmojiIds() throws IllegalAccessException {
		int inRange = 0;
		for (Map.Entry<String, Integer> entry : ids().entrySet()) {
			int id = entry.getValue();
			boolean emoji = entry.getKey().startsWith("emoji_");
			assertEquals(emoji, DrawableResources.emoji_0023 <= id && id <= DrawableResources.emoji_3299,
					entry.getKey());
			if (emoji) {
				// The nth emoji_ name in sorted order must equal emoji_0023 plus n, so the emoji
				// ids have no gaps.
				assertEquals(DrawableResources.emoji_0023 + inRange, id, entry.getKey() + " breaks the run");
				inRange++;
			}
		}
		// With no gaps and no outsiders in range, emoji_3299 equals emoji_0023 plus 843.
		assertEquals(844, inRange);
		assertEquals(2131099736, DrawableResources.emoji_0023);
	}
}
