/*
 * Turns the ';'-separated "name" string of a JSON config into typed calls, and applies one kind of
 * call to TidStore. parseCalls keeps only entries that start with a known prefix and pulls quoted
 * arguments from their parentheses. handleTidCall then stores a key and value from a call whose
 * three arguments begin with "tid".
 */
package app.parser;

import runtime.AppRuntime;

import app.util.RxUtil;

import android.text.TextUtils;

import java.util.ArrayList;

import store.TidStore;

import types.CallTypes;

import org.json.JSONObject;

public final class ParsedCall {

	public int type;
	public String[] args;

	/**
	 * Returns an empty list for a null config or an empty "name". Entries with no matching prefix
	 * are dropped.
	 */
	public static ArrayList parseCalls(JSONObject config) {
		ArrayList result = new ArrayList();
		if (config == null) {
			return result;
		}
		String calls = config.optString("name", "");
		String[] entries = null;
		if (!TextUtils.isEmpty(calls)) {
			entries = calls.split(";");
		}
		if (entries == null) {
			return result;
		}

		for (int i = 0; i < entries.length; ++i) {
			// 1 表示没有匹配的前缀
			int type = 1;
			calls = entries[i];
			if (!TextUtils.isEmpty(calls)) {
				// The first type in typesOf(6) whose prefix starts the entry wins, so overlapping
				// prefixes resolve by that order.
				for (int t : CallTypes.typesOf(6)) {
					if (calls.startsWith(RxUtil.prefixOf(t))) {
						type = t;
						break;
					}
				}
			}

			if (type != 1) {
				calls = entries[i];
				ParsedCall call = new ParsedCall();
				call.type = type;
				ArrayList values = new ArrayList();
				// 40 = '('，41 = ')'
				int open = calls.indexOf(40);
				int close = calls.lastIndexOf(41);
				String[] args = null;
				// Arguments lie between the first '(' and the last ')'. Without both, or with ')'
				// first, args stays null.
				if (open != -1 && close != -1 && close > open) {
					// Inner text 'tid' , 'k','v' splits into 'tid, k and v'; trimming and quote
					// removal then give tid, k, v. Limit -1 keeps trailing empty parts.
					String[] parts = calls.substring(open + 1, close).split("' *, *'", -1);

					for (String part : parts) {
						part = part.trim();
						part = part.replaceAll("\'", "");
						part = part.replaceAll("\"", "");
						values.add(part);
					}

					args = (String[]) values.toArray(new String[0]);
				}

				call.args = args;
				result.add(call);
			}
		}

		return result;
	}

	public static void handleTidCall(ParsedCall call) {
		String[] args = call.args;
		// A call with null args, or with a count other than three, is ignored.
		if (args == null || args.length != 3) {
			return;
		}

		if (TextUtils.equals("tid", args[0])) {
			TidStore store = TidStore.get(AppRuntime.instance().context);
			if (!TextUtils.isEmpty(args[1]) && !TextUtils.isEmpty(args[2])) {
				store.store(args[1], args[2]);
			}
		}
	}
}
