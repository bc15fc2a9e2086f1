// Hands on to com.google.gson.Gson (final there, so it is held, not extended): f is toJson.
package zc;

import com.google.gson.Gson;

public class h_2 {
    public final Gson gson = new Gson();

    public String f(Object src) {
        return gson.toJson(src);
    }
}
