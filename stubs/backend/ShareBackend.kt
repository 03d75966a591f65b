// Stand-in for the app's backend: a small HTTP server for the two POSTs of IActionApi, answering
// BaseDto JSON. Start it with main(port) and point Host at it with -Dshare.host=http://localhost:PORT/
package backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress

private val likes = HashMap<String, Long>()
private val shortCodes = HashMap<String, String>()

/** Starts the backend on this machine's loopback address; port 0 takes a free one. */
fun start(port: Int): HttpServer {
    val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    server.createContext("/wefeed-mobile-bff/interactive/post/like") { answer(it, ::like) }
    server.createContext("/wefeed-mobile-bff/share/shorturl") { answer(it, ::shortUrl) }
    server.start()
    return server
}

/** reqType 0 likes the post and raises its count, 1 unlikes it and lowers the count. */
private fun like(request: JsonObject, exchange: HttpExchange): JsonObject? = synchronized(likes) {
    val postId = request.get("postId")?.asString ?: return null
    val liked = request.get("reqType")?.asInt == 0
    val count = ((likes[postId] ?: 0L) + if (liked) 1 else -1).coerceAtLeast(0)
    likes[postId] = count
    JsonObject().apply {
        addProperty("likes", count.toString())
        addProperty("isAffected", liked)
    }
}

/** One short URL per shared subject (type and id), made on its first share. */
private fun shortUrl(request: JsonObject, exchange: HttpExchange): JsonObject? = synchronized(shortCodes) {
    val id = request.get("id")?.asString ?: return null
    val code = shortCodes.getOrPut("${request.get("type")?.asString}/$id") {
        (shortCodes.size + 1).toString(36)
    }
    JsonObject().apply {
        addProperty("url", "http://${exchange.requestHeaders.getFirst("Host")}/s/$code")
    }
}

private fun answer(exchange: HttpExchange, handle: (JsonObject, HttpExchange) -> JsonObject?) {
    val data = runCatching {
        handle(JsonParser.parseString(exchange.requestBody.reader().readText()).asJsonObject, exchange)
    }.getOrNull()
    val dto = JsonObject()
    dto.addProperty("code", if (data != null) "0" else "400")
    dto.addProperty("message", if (data != null) "ok" else "bad request")
    dto.add("data", data)
    val bytes = dto.toString().toByteArray()
    exchange.responseHeaders.add("Content-Type", "application/json")
    exchange.sendResponseHeaders(200, bytes.size.toLong())
    exchange.responseBody.use { it.write(bytes) }
}

fun main(args: Array<String>) {
    val server = start(args.firstOrNull()?.toInt() ?: 8080)
    println("Share backend on http://localhost:${server.address.port}/")
}
