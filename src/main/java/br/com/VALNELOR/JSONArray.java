package br.com.VALNELOR;

import java.util.ArrayList;

public class JSONArray {
	private ArrayList<Object> objetos = new ArrayList<>();

	public JSONArray() {

	}

	public JSONArray(String str) {
		this();

		ArrayList<String> params = new ArrayList<String>();
		String buffer;
		int k = 0, asp = 0;
		buffer = "";

		for (int i = 1; i < str.length(); i++) {
			char c = str.charAt(i);

			// As in JSON, a backslash keeps the next character with it, and brackets inside a
			// string leave the depth as it is.
			if (c == '\\') {
				buffer += c;
				buffer += str.charAt(++i);
				continue;
			}

			if (asp % 2 == 0 && (c == JSON.OPEN || c == JSON.OPEN_ARRAY))
				k++;
			else if (asp % 2 == 0 && (c == JSON.CLOSE || c == JSON.CLOSE_ARRAY)) {
				k--;
			} else if (c == JSON.STR)
				asp++;

			// The closing bracket ends the scan only when an element is pending. With an empty
			// buffer nothing is added, so "[]" yields no elements.
			if (k < 0 && !buffer.equals("")) {
				params.add(buffer);
				break;
			}

			if (c == JSON.SEP && k == 0 && asp % 2 == 0) {
				if (!buffer.equals("")) {
					params.add(buffer);
					buffer = "";
				}
			} else {
				buffer += c;
			}
		}

		// Elements are typed by the same rules as JSON values: Double when a dot or exponent is
		// present, otherwise Integer, then Long.
		for (String atr : params) {
			if (atr.charAt(0) == JSON.OPEN) {
				objetos.add(new JSON(atr));
			} else if (atr.equals("true") || atr.equals("false")) {
				objetos.add(Boolean.parseBoolean(atr));
			} else if (atr.charAt(0) == JSON.STR) {
				objetos.add(JSON.lerTexto(atr));
			} else if (atr.charAt(0) == JSON.OPEN_ARRAY) {
				objetos.add(new JSONArray(atr));
			} else if (atr.equals("null")) {
				objetos.add(null);
			} else if (atr.contains(".") || atr.contains("e") || atr.contains("E")) {
				objetos.add(Double.parseDouble(atr));
			} else {
				try {
					objetos.add(Integer.parseInt(atr));
				} catch (Exception ex) {
					objetos.add(Long.parseLong(atr));
				}
			}
		}
	}

	public JSONArray addAttr(Object atr) {
		objetos.add(atr);
		return this;
	}

	public int size() {
		return objetos.size();
	}

	/**
	 * An index outside 0..size()-1 throws IndexOutOfBoundsException. A null element gives 0 here,
	 * but null from getString.
	 */
	public long getLong(int id) {
		if (objetos.get(id) == null)
			return 0;

		return ((Number) objetos.get(id)).longValue();
	}

	public String getString(int id) {
		if (objetos.get(id) == null)
			return null;

		return objetos.get(id).toString();
	}

	public int getInt(int id) {
		if (objetos.get(id) == null)
			return 0;

		return (int) objetos.get(id);
	}

	public double getDouble(int id) {
		if (objetos.get(id) == null)
			return 0;

		// Every number, Double or Integer, is read through its text, as JSON.getDouble reads
		// any value that is not a Double.
		return Double.parseDouble(objetos.get(id).toString());
	}

	public JSON getJSON(int id) {
		if (objetos.get(id) == null)
			return null;

		return (JSON) objetos.get(id);
	}

	public JSONArray getArray(int id) {
		return (JSONArray) objetos.get(id);
	}

	public String toString() {
		String str = "" + JSON.OPEN_ARRAY;
		boolean appended = false;

		for (Object elemento : objetos) {
			if (appended) {
				str += ",";
			}

			if (elemento instanceof String) {
				str += JSON.escreverTexto(elemento.toString());
			} else {
				str += elemento;
			}
			appended = true;
		}

		str += JSON.CLOSE_ARRAY;

		return str;
	}
}
