package json

/** The list screen's JSON converter: Gson, under the name the minified observers know it by ([zc.h_2]). */
class JsonConverter : zc.h_2() {
    fun toJson(src: Any?): String = f(src)
}
