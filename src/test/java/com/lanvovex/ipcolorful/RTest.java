/*
 * Checks the generated R class by reflection. The first test requires that each nested class
 * except styleable holds static int ids whose top byte is 0x7f and whose next byte is shared
 * within the class but differs from every other class, with no id repeated in a class. The second
 * test requires that each styleable index constant selects its attr's id and that each array has
 * exactly as many constants as entries.
 */
package com.lanvovex.ipcolorful;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {
    @Test
    public void idsCarryPackageAndTypeBytesAndAreUniquePerClass() throws Exception {
        Map<Integer, String> classOfType = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // Styleable holds int arrays and index constants rather than ids, so it is checked by
            // the second test instead.
            if (type == R.styleable.class) {
                continue;
            }
            Map<Integer, String> nameOfId = new HashMap<>();
            Integer typeByte = null;
            for (Field field : type.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) || field.getType() != int.class) {
                    continue;
                }
                String name = type.getSimpleName() + "." + field.getName();
                int id = field.getInt(null);
                assertEquals(name + " package byte", 0x7f, id >>> 24);
                // The first id fixes the type byte: 0x7f0b0001 gives (id >>> 16) & 0xff = 0x0b,
                // and every later field must match it.
                if (typeByte == null) {
                    typeByte = (id >>> 16) & 0xff;
                }
                assertEquals(name + " type byte", (int) typeByte, (id >>> 16) & 0xff);
                // put returns the earlier name when an id repeats, so a non-null result means two
                // fields share one id.
                assertNull(name + " shares its id", nameOfId.put(id, name));
            }
            assertTrue(type.getSimpleName() + " has ids", typeByte != null);
            // The same put check across classes catches two classes using one type byte.
            assertNull(type.getSimpleName() + " shares its type byte", classOfType.put(typeByte, type.getSimpleName()));
        }
    }

    @Test
    public void styleableIndicesPointAtTheirAttrs() throws Exception {
        for (Field set : R.styleable.class.getDeclaredFields()) {
            if (set.getType() != int[].class) {
                continue;
            }
            int[] attrs = (int[]) set.get(null);
            String prefix = set.getName() + "_";
            int indices = 0;
            for (Field index : R.styleable.class.getDeclaredFields()) {
                if (index.getType() == int.class && index.getName().startsWith(prefix)) {
                    indices++;
                    // getField throws if attr has no field of that name, which fails the test.
                    int attr = R.attr.class.getField(index.getName().substring(prefix.length())).getInt(null);
                    assertEquals(index.getName(), attr, attrs[index.getInt(null)]);
                }
            }
            // Catches arrays that have more or fewer entries than index constants.
            assertEquals(set.getName() + " indices", attrs.length, indices);
        }
    }
}
