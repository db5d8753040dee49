/*
 * Parses JSON from the first argument, prints fields from it, then builds and prints a new object.
 */
import br.com.VALNELOR.JSON;
import br.com.VALNELOR.JSONArray;

public class Example {

	public static void main(String[] args) {
		// Needs one argument, else args[0] throws.
		JSON json = new JSON(args[0]);
		System.out.println(json);
		System.out.println("name: " + json.getString("name"));
		System.out.println("age: " + json.getInt("age"));
		System.out.println("tags: " + json.getArray("tags").size());

		JSONArray tags = new JSONArray().addAttr("x").addAttr(1);
		System.out.println(new JSON().setAttr("tags", tags).setAttr("ok", true));
	}
}
