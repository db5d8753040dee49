/*
 * Checks JSONArray with JUnit 5: parsing text, reading elements by index, building with chained
 * addAttr calls and writing back. One test writes a built array and parses it again, expecting
 * order, types and nesting to survive the round-trip.
 */
package br.com.VALNELOR;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class JSONArrayTest {

	@Test
	void parsesArray() {
		// The eighth element holds a closing bracket and an escaped quote inside a string, so the
		// test expects them kept there and nine elements in all.
		JSONArray array = new JSONArray("[1,\"x\",true,null,2.5,[1,2],{\"k\":\"v\"},\"a]\\\"b\",3]");
		assertEquals(9, array.size());
		assertEquals("a]\"b", array.getString(7));
		assertEquals("true", array.getString(2));
		assertEquals(2, array.getArray(5).size());
		assertEquals("v", array.getJSON(6).getString("k"));
		assertEquals(0, new JSONArray("[]").size());
	}

	@Test
	void readsByIndex() {
		JSONArray array = new JSONArray("[7,\"x\",null,2.5,3000000000]");
		assertEquals(5, array.size());
		assertEquals(7, array.getInt(0));
		assertEquals("x", array.getString(1));
		// A null element reads as 0 from getInt and as null from getString and getJSON.
		assertEquals(0, array.getInt(2));
		assertNull(array.getString(2));
		assertNull(array.getJSON(2));
		assertEquals(2.5, array.getDouble(3));
		assertEquals(3000000000L, array.getLong(4));
		assertThrows(IndexOutOfBoundsException.class, () -> array.getInt(5));
	}

	@Test
	void buildsWritesAndParsesAgain() {
		JSONArray array = new JSONArray().addAttr("x").addAttr(5).addAttr(new JSON().setAttr("k", "v"))
				.addAttr(new JSONArray().addAttr(true));
		assertEquals("[\"x\",5,{\"k\":\"v\"},[true]]", array.toString());
		JSONArray again = new JSONArray(array.toString());
		assertEquals(4, again.size());
		assertEquals("x", again.getString(0));
		assertEquals(5, again.getInt(1));
		assertEquals("v", again.getJSON(2).getString("k"));
		assertEquals("true", again.getArray(3).getString(0));
	}

	@Test
	void getDoubleReadsInteger() {
		assertEquals(1.0, new JSONArray("[1,2]").getDouble(0));
	}

	@Test
	void writesNullElement() {
		assertEquals("[1,null,3]", new JSONArray("[1,null,3]").toString());
	}
}
