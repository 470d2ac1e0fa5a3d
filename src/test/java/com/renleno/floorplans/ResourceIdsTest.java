/*
 * Checks through reflection that every resource id constant in R carries the 0x7fTT prefix for its
 * nested class, with TT taken from TYPES, and is unique within that class.
 */
package com.renleno.floorplans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class ResourceIdsTest {
	/** The type byte of each nested class, as in 0x7fTT0000. */
	private static final Map<Class<?>, Integer> TYPES = new HashMap<Class<?>, Integer>();
	static {
		TYPES.put(R.attr.class, 0x01);
		TYPES.put(R.drawable.class, 0x02);
		TYPES.put(R.layout.class, 0x03);
		TYPES.put(R.string.class, 0x04);
		TYPES.put(R.dimen.class, 0x05);
		TYPES.put(R.integer.class, 0x06);
		TYPES.put(R.color.class, 0x07);
		TYPES.put(R.style.class, 0x08);
		TYPES.put(R.bool.class, 0x09);
		TYPES.put(R.id.class, 0x0a);
	}

	@Test
	public void idsAreDistinctAndCarryTheirTypePrefix() throws IllegalAccessException {
		// R must declare exactly one nested class beyond those mapped: styleable, whose fields are
		// not ids.
		assertEquals(TYPES.size() + 1, R.class.getDeclaredClasses().length);
		for (Map.Entry<Class<?>, Integer> type : TYPES.entrySet()) {
			// For a type byte of 0x01 the prefix is 0x7f01, so an id such as 0x7f010003 passes
			// because id >>> 16 gives 0x7f01.
			int prefix = 0x7f00 | type.getValue();
			Set<Integer> seen = new HashSet<Integer>();
			Field[] fields = type.getKey().getDeclaredFields();
			assertTrue(type.getKey().getSimpleName(), fields.length > 0);
			for (Field field : fields) {
				String name = type.getKey().getSimpleName() + "." + field.getName();
				int id = field.getInt(null);
				// Comparing hex strings makes a failure message show both values in hex.
				assertEquals(name, Integer.toHexString(prefix), Integer.toHexString(id >>> 16));
				// The set is rebuilt for each class, so only ids within one class must differ.
				assertTrue(name + " repeats " + Integer.toHexString(id), seen.add(id));
			}
		}
	}
}
