/*
 * Turns a JSON string into string maps: the "settings" object becomes hT, and the "new" and
 * "existing" objects go into hU under those two names. Lookups then read from these maps. A parse
 * failure is swallowed and keeps only the maps filled before it, so missing keys and unknown types
 * return null.
 */
package com.appnext.core.a;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class a {

	public HashMap<String, String> hT = new HashMap<>();
	public HashMap<String, HashMap<String, String>> hU = new HashMap<>();

	/**
	 * Parsing stops at the first missing object, so if "settings" parses but "new" does not, hU
	 * stays empty and t(...) returns null for every type.
	 */
	public a(String json) {
		try {
			JSONObject jObject = new JSONObject(json);
			hT = d(jObject.getJSONObject("settings"));

			hU.put("new", d(jObject.getJSONObject("new")));
			hU.put("existing", d(jObject.getJSONObject("existing")));
		} catch (Throwable ignored) {
		}
	}

	public static HashMap<String, String> d(JSONObject jObject) throws JSONException {
		HashMap<String, String> map = new HashMap<>();
		Iterator<String> iter = jObject.keys();
		while (iter.hasNext()) {
			String key = iter.next();
			String value = jObject.getString(key);
			map.put(key, value);
		}
		return map;
	}

	public final String d(String key) {
		return hT.get(key);
	}

	public final String t(String type, String key) {
		if (hU.containsKey(type)) {
			return hU.get(type).get(key);
		} else {
			return null;
		}
	}
}
