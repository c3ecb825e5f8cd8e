// Stands in for the IoT Events service, which cannot be reached from this machine.
package iotevents.standin

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.math.BigDecimal
import java.net.Inet6Address
import java.net.InetAddress
import java.net.InetSocketAddress

class IotEventsServiceStandIn(port: Int = 0, val region: String = "us-east-1", val accountId: String = "123456789012") {
    private class ApiError(val status: Int, val code: String, message: String) : Exception(message)

    private val requestedPort = port
    private val mapper = ObjectMapper()
    private var server: HttpServer? = null
    private val inputs = sortedMapOf<String, ObjectNode>()
    private val detectorModels = sortedMapOf<String, MutableList<ObjectNode>>()
    private val alarmModels = sortedMapOf<String, MutableList<ObjectNode>>()
    private var loggingOptions: JsonNode? = null

    val port: Int get() = server?.address?.port ?: error("not started")

    fun start(): IotEventsServiceStandIn {
        if (server == null) {
            server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0).apply {
                createContext("/") { handle(it) }
                start()
            }
        }
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    /**
     * No request is checked for authentication here, while the real service rejects calls without
     * a valid Signature Version 4 signature.
     */
    private fun handle(ex: HttpExchange) {
        try {
            synchronized(this) { route(ex) }
        } catch (e: ApiError) {
            sendError(ex, e.status, e.code, e.message ?: e.code)
        } catch (e: Exception) {
            sendError(ex, 500, "InternalFailureException", e.toString())
        } finally {
            ex.close()
        }
    }

    private fun route(ex: HttpExchange) {
        val rawPath = ex.requestURI.rawPath ?: "/"
        val p = rawPath.removePrefix("/").removeSuffix("/").split("/").map(::decode)
        val m = ex.requestMethod
        val q = query(ex.requestURI.rawQuery)
        // Only a few operations are routed here. The real service also answers others, such as
        // DescribeDetectorModel, ListInputs and DeleteInput, which here fall to the 404
        // UnknownOperationException branch.
        when {
            p == listOf("inputs") && m == "POST" -> createInput(ex)
            p == listOf("detector-models") && m == "POST" -> createDetectorModel(ex)
            p == listOf("detector-models") && m == "GET" ->
                page(ex, q, "detectorModelSummaries", detectorModels.values.map {
                    pick(it.last()["detectorModelConfiguration"], "detectorModelName", "detectorModelDescription", "creationTime")
                })
            p.size == 2 && p[0] == "detector-models" && m == "POST" -> updateDetectorModel(ex, p[1])
            p.size == 3 && p[0] == "detector-models" && p[2] == "versions" && m == "GET" -> {
                val versions = detectorModels[p[1]] ?: throw notFound("Detector model", p[1])
                page(ex, q, "detectorModelVersionSummaries", versions.map {
                    pick(it["detectorModelConfiguration"], "detectorModelName", "detectorModelVersion", "detectorModelArn",
                        "roleArn", "creationTime", "lastUpdateTime", "status", "evaluationMethod")
                })
            }
            p == listOf("alarm-models") && m == "POST" -> putAlarmModel(ex, null)
            p == listOf("alarm-models") && m == "GET" -> page(ex, q, "alarmModelSummaries",
                alarmModels.values.map { pick(it.last(), "alarmModelName", "alarmModelDescription", "creationTime") })
            p.size == 2 && p[0] == "alarm-models" && m == "POST" -> putAlarmModel(ex, p[1])
            p.size == 2 && p[0] == "alarm-models" && m == "DELETE" -> {
                alarmModels.remove(p[1]) ?: throw notFound("Alarm model", p[1])
                ex.sendResponseHeaders(204, -1)
            }
            p == listOf("logging") && m == "PUT" -> putLogging(ex)
            else -> throw ApiError(404, "UnknownOperationException", "No operation for $m $rawPath")
        }
    }

    private fun createInput(ex: HttpExchange) {
        val body = readBody(ex)
        // Only the presence of members is checked here, while the real service also rejects names
        // and definitions that break its patterns and length limits.
        requireMembers(body, "inputName", "inputDefinition")
        val name = body["inputName"].asText()
        if (name in inputs) throw conflict("Input", name)
        val now = now()
        val cfg = pick(body, "inputName", "inputDescription").put("inputArn", arn("input", name))
            .put("creationTime", now).put("lastUpdateTime", now).put("status", "ACTIVE")
        inputs[name] = cfg
        sendJson(ex, 200, mapper.createObjectNode().set("inputConfiguration", cfg))
    }

    private fun createDetectorModel(ex: HttpExchange) {
        val body = readBody(ex)
        requireMembers(body, "detectorModelName", "detectorModelDefinition", "roleArn")
        val name = body["detectorModelName"].asText()
        if (name in detectorModels) throw conflict("Detector model", name)
        val version = detectorVersion(name, 1, body, body, now())
        detectorModels[name] = mutableListOf(version)
        sendJson(ex, 200, pick(version, "detectorModelConfiguration"))
    }

    private fun updateDetectorModel(ex: HttpExchange, name: String) {
        val body = readBody(ex)
        val versions = detectorModels[name] ?: throw notFound("Detector model", name)
        requireMembers(body, "detectorModelDefinition", "roleArn")
        val prev = versions.last()["detectorModelConfiguration"]
        val version = detectorVersion(name, versions.size + 1, body, prev, prev["creationTime"].decimalValue())
        versions += version
        sendJson(ex, 200, pick(version, "detectorModelConfiguration"))
    }

    private fun detectorVersion(name: String, version: Int, body: ObjectNode, keyFrom: JsonNode, created: BigDecimal): ObjectNode {
        val cfg = mapper.createObjectNode().put("detectorModelName", name).put("detectorModelArn", arn("detectorModel", name))
        copy(body, cfg, "detectorModelDescription")
        cfg.put("detectorModelVersion", version.toString()).set<JsonNode>("roleArn", body["roleArn"])
        copy(keyFrom, cfg, "key")
        cfg.put("evaluationMethod", body["evaluationMethod"]?.takeUnless { it.isNull }?.asText() ?: "BATCH")
            .put("creationTime", created).put("lastUpdateTime", now()).put("status", "ACTIVE")
        return pick(body, "detectorModelDefinition").set("detectorModelConfiguration", cfg)
    }

    private fun putAlarmModel(ex: HttpExchange, pathName: String?) {
        val body = readBody(ex)
        val versions = pathName?.let { alarmModels[it] ?: throw notFound("Alarm model", it) }
        requireMembers(body, *listOfNotNull("alarmModelName".takeIf { pathName == null }, "roleArn", "alarmRule").toTypedArray())
        val name = pathName ?: body["alarmModelName"].asText()
        if (versions == null && name in alarmModels) throw conflict("Alarm model", name)
        val prev = versions?.last()
        val record = body.deepCopy().put("alarmModelName", name)
        copy(prev ?: body, record, "key")
        record.put("alarmModelArn", arn("alarmModel", name))
            .put("alarmModelVersion", ((versions?.size ?: 0) + 1).toString())
            .put("creationTime", prev?.get("creationTime")?.decimalValue() ?: now())
            .put("lastUpdateTime", now()).put("status", "ACTIVE")
        if (versions == null) alarmModels[name] = mutableListOf(record) else versions += record
        sendJson(ex, 200, pick(record, "alarmModelArn", "alarmModelVersion", "creationTime", "lastUpdateTime", "status"))
    }

    private fun putLogging(ex: HttpExchange) {
        val body = readBody(ex)
        requireMembers(body, "loggingOptions")
        val options = body["loggingOptions"] as? ObjectNode ?: throw badRequest("loggingOptions must be an object")
        requireMembers(options, "roleArn", "level", "enabled", prefix = "loggingOptions.")
        loggingOptions = options
        ex.sendResponseHeaders(200, -1)
    }

    private fun page(ex: HttpExchange, q: Map<String, String>, field: String, items: List<JsonNode>) {
        val start = q["nextToken"]?.let { t ->
            t.toIntOrNull()?.takeIf { it in 0..items.size } ?: throw badRequest("Invalid nextToken '$t'")
        } ?: 0
        val max = q["maxResults"]?.let { r ->
            r.toIntOrNull()?.takeIf { it > 0 } ?: throw badRequest("maxResults must be a positive integer, got '$r'")
        } ?: items.size
        val end = start + minOf(max, items.size - start)
        val out = mapper.createObjectNode().apply { putArray(field).addAll(items.subList(start, end)) }
        sendJson(ex, 200, if (end < items.size) out.put("nextToken", end.toString()) else out)
    }

    private fun readBody(ex: HttpExchange): ObjectNode {
        val bytes = ex.requestBody.readBytes()
        val node = if (bytes.isEmpty()) mapper.createObjectNode() else try {
            mapper.readTree(bytes)
        } catch (e: JsonProcessingException) {
            throw badRequest("Body is not valid JSON: ${e.originalMessage}")
        }
        return node as? ObjectNode ?: throw badRequest("Body must be a JSON object")
    }

    private fun requireMembers(body: JsonNode, vararg names: String, prefix: String = "") {
        val missing = names.filter { body[it] == null || body[it].isNull }
        if (missing.isNotEmpty()) throw badRequest("Missing required member(s): ${missing.joinToString { prefix + it }}")
    }

    private fun copy(from: JsonNode, to: ObjectNode, vararg names: String) {
        for (n in names) from[n]?.takeUnless { it.isNull }?.let { to.set<JsonNode>(n, it) }
    }

    private fun pick(from: JsonNode, vararg names: String) = mapper.createObjectNode().also { copy(from, it, *names) }

    private fun arn(type: String, name: String) = "arn:aws:iotevents:$region:$accountId:$type/$name"
    private fun now() = BigDecimal.valueOf(System.currentTimeMillis(), 3)
    private fun badRequest(msg: String) = ApiError(400, "InvalidRequestException", msg)
    private fun notFound(what: String, name: String) = ApiError(404, "ResourceNotFoundException", "$what '$name' does not exist")
    private fun conflict(what: String, name: String) = ApiError(409, "ResourceAlreadyExistsException", "$what '$name' already exists")

    private fun sendJson(ex: HttpExchange, status: Int, node: JsonNode) {
        val bytes = mapper.writeValueAsBytes(node)
        ex.responseHeaders.set("Content-Type", "application/json")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    private fun sendError(ex: HttpExchange, status: Int, code: String, message: String) {
        ex.responseHeaders.set("X-Amzn-ErrorType", code)
        sendJson(ex, status, mapper.createObjectNode().put("message", message))
    }

    private fun query(raw: String?): Map<String, String> =
        raw.orEmpty().split("&").filter { it.isNotEmpty() }.associate {
            val kv = it.split("=", limit = 2)
            decode(kv[0]) to decode(kv.getOrElse(1) { "" })
        }

    private fun decode(s: String): String {
        val b = s.toByteArray(Charsets.UTF_8)
        val out = ByteArrayOutputStream()
        var i = 0
        while (i < b.size) {
            val hi = if (b[i] == '%'.code.toByte() && i + 2 < b.size) Character.digit(b[i + 1].toInt(), 16) else -1
            val lo = if (hi >= 0) Character.digit(b[i + 2].toInt(), 16) else -1
            if (lo >= 0) out.write(hi * 16 + lo) else out.write(b[i].toInt())
            i += if (lo >= 0) 3 else 1
        }
        return out.toString(Charsets.UTF_8)
    }
}

fun main(args: Array<String>) {
    val s = IotEventsServiceStandIn(args.firstOrNull()?.toInt() ?: 0).start()
    val host = InetAddress.getLoopbackAddress().let { if (it is Inet6Address) "[${it.hostAddress}]" else it.hostAddress }
    println("IoT Events stand-in listening on http://$host:${s.port}")
    Thread.currentThread().join()
}
