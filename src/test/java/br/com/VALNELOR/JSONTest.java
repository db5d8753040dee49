/*
 * Checks JSON objects with JUnit 5: parsing text, typed reads by key, defaults, building and
 * round-trips. Tests parse literal text or chained setAttr calls, then compare each getter's
 * result; the round-trip test writes an object with toString and parses it again.
 */
package br.com.VALNELOR;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class JSONTest {

	@Test
	void parsesObject() {
		// The string values hold colons, commas, braces, brackets and escapes, so the test expects
		// splitting to happen only outside quotes.
		JSON json = new JSON("{\"o\":{\"k\":\"v\"},\"a\":[1,\"x\"],\"s\":\"a:b,c\",\"t\":true,\"f\":false,"
				+ "\"n\":null,\"i\":7,\"g\":3000000000,\"b\":\"x}]\",\"e\":\"a\\\"b\\\\c\\n\",\"d\":1.5}");
		assertEquals("v", json.getJSON("o").getString("k"));
		assertEquals("x", json.getArray("a").getString(1));
		assertEquals("a:b,c", json.getString("s"));
		assertTrue(json.getBoolean("t"));
		assertFalse(json.getBoolean("f"));
		assertNull(json.getJSON("n"));
		assertEquals(7, json.getInt("i"));
		assertEquals(3000000000L, json.getLong("g"));
		assertEquals("x}]", json.getString("b"));
		assertEquals("a\"b\\c\n", json.getString("e"));
		assertEquals(1.5, json.getDouble("d"));
	}

	@Test
	void readsDefaultsForMissingAndNull() {
		JSON json = new JSON("{\"n\":null}");
		// A key mapped to null and an absent key are expected to give the same defaults: zero,
		// false, an empty string, and null for objects and arrays.
		for (String key : new String[] { "n", "missing" }) {
			assertEquals(0, json.getInt(key));
			assertEquals(0, json.getLong(key));
			assertEquals(0.0, json.getDouble(key));
			assertFalse(json.getBoolean(key));
			assertEquals("", json.getString(key));
			assertNull(json.getJSON(key));
			assertNull(json.getArray(key));
		}
	}

	@Test
	void buildsWritesAndParsesAgain() {
		JSON json = new JSON().setAttr("s", "x").setAttr("i", 5).setAttr("b", true).setAttr("d", 1.5)
				.setAttr("o", new JSON().setAttr("k", "v")).setAttr("a", new JSONArray().addAttr(1));
		JSON again = new JSON(json.toString());
		assertEquals("x", again.getString("s"));
		assertEquals(5, again.getInt("i"));
		assertTrue(again.getBoolean("b"));
		assertEquals(1.5, again.getDouble("d"));
		assertEquals("v", again.getJSON("o").getString("k"));
		assertEquals(1, again.getArray("a").getInt(0));
	}

	@Test
	void typesNumbersAndIgnoresTrailingText() {
		// Text after the closing brace is expected to be ignored; 2147483647 is the int maximum
		// and 3000000000 needs getLong.
		JSON json = new JSON("{\"i\":2147483647,\"g\":3000000000,\"d\":2.0}xyz");
		assertEquals(Integer.MAX_VALUE, json.getInt("i"));
		assertEquals(3000000000L, json.getLong("g"));
		assertEquals(2.0, json.getDouble("d"));
		assertEquals("[2.0,2]", new JSONArray("[2.0,2]").toString());
		JSONArray array = new JSONArray("[\"a,b\",1]xyz");
		assertEquals(2, array.size());
		assertEquals("a,b", array.getString(0));
	}

	@Test
	void getLongReadsInteger() {
		assertEquals(5, new JSON("{\"id\":5}").getLong("id"));
		assertEquals(1, new JSONArray("[1,2]").getLong(0));
	}
}
