/*
 * Walks R.styleable through reflection, treating each int[] field as an attribute set and each int
 * field named Set_Attr as an index into it. Sets must hold strictly ascending values. Each index
 * constant must reach one free slot and hold the matching attribute id. Every slot must be
 * claimed, and exactly four sets must exist.
 */
package com.renleno.floorplans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.Test;

public class StyleableTest {
	@Test
	public void indicesPointAtTheirAttributesInAscendingSets() throws ReflectiveOperationException {
		int sets = 0;
		for (Field setField : R.styleable.class.getDeclaredFields()) {
			if (setField.getType() != int[].class) {
				continue;
			}
			sets++;
			String set = setField.getName();
			int[] attrs = (int[]) setField.get(null);
			for (int i = 1; i < attrs.length; i++) {
				// Strict comparison also rejects an attribute repeated within a set.
				assertTrue(set + " is not ascending at " + i, attrs[i - 1] < attrs[i]);
			}
			String[] names = new String[attrs.length];
			for (Field field : R.styleable.class.getDeclaredFields()) {
				if (field.getType() != int.class || !field.getName().startsWith(set + "_")) {
					continue;
				}
				String attr = field.getName().substring(set.length() + 1);
				int index = field.getInt(null);
				assertTrue(field.getName() + " = " + index, index >= 0 && index < attrs.length);
				// names records which attribute claimed each slot, so two constants on one index
				// fail here.
				assertNull(field.getName() + " shares index " + index + " with " + names[index], names[index]);
				names[index] = attr;
				if (attr.startsWith("android_")) {
					// A name like android_x only needs an id in the 0x0101 package, for example
					// 0x01010003 >>> 16 = 0x0101.
					assertEquals(field.getName(), 0x0101, attrs[index] >>> 16);
				} else {
					// getField throws if R.attr lacks the name, which also fails the test.
					assertEquals(field.getName(), R.attr.class.getField(attr).getInt(null), attrs[index]);
				}
			}
			for (int i = 0; i < attrs.length; i++) {
				assertNotNull(set + "[" + i + "] has no index constant", names[i]);
			}
		}
		assertEquals(4, sets);
	}
}
