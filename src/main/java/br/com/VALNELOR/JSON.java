package br.com.VALNELOR;

import java.util.ArrayList;
import java.util.HashMap;

public class JSON {

	/**
	 * JSON
	 * 
	 * JSON em java.
	 *
	 */

	public static void main(String[] args) {

	}

	protected final static char STR = '"';
	protected final static char OPEN = '{';
	protected final static char CLOSE = '}';
	protected final static char OPEN_ARRAY = '[';
	protected final static char CLOSE_ARRAY = ']';
	protected final static char SEP = ',';
	private HashMap<String, Object> atributos = new HashMap<>();

	public JSON() {

	}

	public JSON(String str) {
		this();

		ArrayList<String> params = new ArrayList<String>();
		String buffer = "";

		int k = 0, asp = 0;

		// Scanning starts at 1 to skip the opening brace. k tracks bracket depth outside strings
		// and asp counts quotes, so a comma splits pairs only at depth 0 outside a string. A
		// backslash keeps the next character with it, so an escaped quote is not counted.
		for (int i = 1; i < str.length(); i++) {
			char c = str.charAt(i);

			if (c == '\\') {
				buffer += c;
				buffer += str.charAt(++i);
				continue;
			}

			if (asp % 2 == 0 && (c == OPEN || c == OPEN_ARRAY))
				k++;
			else if (asp % 2 == 0 && (c == CLOSE || c == CLOSE_ARRAY)) {
				k--;
			} else if (c == STR)
				asp++;

			if (k >= 0) {
				if (c == SEP && k == 0 && asp % 2 == 0) {
					if (!buffer.equals("")) {
						params.add(buffer);
						buffer = "";
					}
				} else {
					buffer += c;
				}
			} else {
				// Depth below zero means the outer closing brace. The pending pair is kept and
				// anything after it is ignored.
				if (!buffer.equals(""))
					params.add(buffer);
				break;
			}
		}

		for (String param : params) {
			// The limit of 2 splits at the first colon only, so "a":"b:c" keeps "b:c" as the
			// value.
			String[] v = param.split(":", 2);

			String nome = lerTexto(v[0]);
			String atr = v[1];

			if (atr.charAt(0) == OPEN) {
				atributos.put(nome, new JSON(atr));
			} else if (atr.equals("true") || atr.equals("false")) {
				atributos.put(nome, Boolean.parseBoolean(atr));
			} else if (atr.charAt(0) == STR) {
				atributos.put(nome, lerTexto(atr));
			} else if (atr.charAt(0) == OPEN_ARRAY) {
				atributos.put(nome, new JSONArray(atr));
			} else if (atr.equals("null")) {
				atributos.put(nome, null);
			} else if (atr.indexOf('.') >= 0 || atr.indexOf('e') >= 0 || atr.indexOf('E') >= 0) {
				atributos.put(nome, Double.parseDouble(atr));
			} else {
				// Whole numbers that fit an int become Integer; larger ones such as 3000000000
				// fall back to Long.
				try {
					atributos.put(nome, Integer.parseInt(atr));
				} catch (Exception ex) {
					atributos.put(nome, Long.parseLong(atr));
				}
			}
		}
	}

	/**
	 * Reads a quoted JSON string without its quotes, turning each escape such as \" or \n into
	 * its character.
	 */
	protected static String lerTexto(String atr) {
		String str = "";

		for (int i = 1; i < atr.length() - 1; i++) {
			char c = atr.charAt(i);

			if (c == '\\') {
				c = atr.charAt(++i);
				if (c == 'u') {
					c = (char) Integer.parseInt(atr.substring(i + 1, i + 5), 16);
					i += 4;
				} else if ("bfnrt".indexOf(c) >= 0)
					c = "\b\f\n\r\t".charAt("bfnrt".indexOf(c));
			}
			str += c;
		}

		return str;
	}

	/**
	 * Writes a string in quotes, with a backslash before each quote and backslash in it.
	 */
	protected static String escreverTexto(String str) {
		return STR + str.replace("\\", "\\\\").replace("\"", "\\\"") + STR;
	}

	public JSON setAttr(String key, Object atr) {
		atributos.put(key, atr);
		return this;
	}

	/**
	 * Missing or null keys give 0. Any number, Integer or Long, is read as a long.
	 */
	public long getLong(String key) {
		if (!atributos.containsKey(key))
			return 0;

		if (atributos.get(key) == null)
			return 0;

		return ((Number) atributos.get(key)).longValue();
	}

	public int getInt(String key) {
		if (!atributos.containsKey(key)) {
			return 0;
		}

		if (atributos.get(key) == null)
			return 0;

		return (int) atributos.get(key);
	}

	public double getDouble(String key) {
		if (!atributos.containsKey(key)) {
			return 0;
		}

		if (atributos.get(key) == null)
			return 0;

		try {
			return (double) atributos.get(key);
		} catch (Exception e) {

		}

		// Reached when the value is not a Double, such as an Integer, which is converted through
		// its text.
		return Double.parseDouble(atributos.get(key).toString());
	}

	public boolean getBoolean(String key) {
		if (!atributos.containsKey(key)) {
			return false;
		}

		if (atributos.get(key) == null)
			return false;

		return (boolean) atributos.get(key);
	}

	public String getString(String key) {
		if (!atributos.containsKey(key)) {
			return "";
		}

		if (atributos.get(key) == null)
			return "";

		return atributos.get(key).toString();
	}

	public JSON getJSON(String key) {
		if (!atributos.containsKey(key)) {
			return null;
		}

		return ((JSON) atributos.get(key));
	}

	public JSONArray getArray(String key) {
		if (!atributos.containsKey(key)) {
			return null;
		}

		return (JSONArray) atributos.get(key);
	}

	public String toString() {
		String str = "" + OPEN;
		boolean appended = false;

		// Null values are left out, and key order follows the HashMap rather than insertion.
		for (String atributo : atributos.keySet()) {
			Object valor = atributos.get(atributo);
			if (valor == null)
				continue;

			if (appended) {
				str += ",";
			}

			str += escreverTexto(atributo) + ':';

			if (valor.getClass().equals(String.class)) {
				str += escreverTexto(valor.toString());
			} else {
				str += valor.toString();
			}
			appended = true;
		}

		str += CLOSE;

		return str;
	}

}
