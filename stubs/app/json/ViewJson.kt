// Stand-in for the renamed view-bounds JSON helper called by the merged app.holder.TaggedHolder.
package app.json

import org.json.JSONObject

object ViewJson {
    @JvmStatic
    fun bounds(x: Int, y: Int, width: Int, height: Int): JSONObject =
        JSONObject().put("x", x).put("y", y).put("width", width).put("height", height)
}
