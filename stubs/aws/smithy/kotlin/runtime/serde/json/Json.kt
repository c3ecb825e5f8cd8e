// Stand-in for the client runtime that the generated files import: written here from its callers.
// JSON tokens are read and written by jackson-core's streaming parser and generator.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.ElementIterator
import aws.smithy.kotlin.runtime.serde.FieldIterator
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.PrimitiveDeserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream

public data class JsonSerialName(val name: String) : FieldTrait

private val jsonFactory = JsonFactory()

private val SdkFieldDescriptor.serialName: String
    get() = traits.filterIsInstance<JsonSerialName>().single().name

public class JsonSerializer : Serializer, StructSerializer, ListSerializer {
    private val buffer = ByteArrayOutputStream()
    private val generator = jsonFactory.createGenerator(buffer)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer = apply { generator.writeStartObject() }

    override fun field(descriptor: SdkFieldDescriptor, value: String): Unit = generator.writeStringField(descriptor.serialName, value)

    override fun field(descriptor: SdkFieldDescriptor, value: Int): Unit = generator.writeNumberField(descriptor.serialName, value)

    override fun field(descriptor: SdkFieldDescriptor, value: Boolean): Unit = generator.writeBooleanField(descriptor.serialName, value)

    override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable) {
        generator.writeFieldName(descriptor.serialName)
        value.serialize(this)
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        generator.writeArrayFieldStart(descriptor.serialName)
        block()
        generator.writeEndArray()
    }

    override fun endStruct(): Unit = generator.writeEndObject()

    override fun serializeSdkSerializable(value: SdkSerializable): Unit = value.serialize(this)

    public fun toByteArray(): ByteArray {
        generator.flush()
        return buffer.toByteArray()
    }
}

/**
 * Reads one JSON document. Each struct or list opened on it reads on from the same parser, so a
 * nested document deserializer consumes its whole value before the caller looks for the next key.
 */
public class JsonDeserializer(payload: ByteArray) : Deserializer {
    private val parser = jsonFactory.createParser(payload)
    private var peeked: JsonToken? = null

    private fun nextToken(): JsonToken? = peeked?.also { peeked = null } ?: parser.nextToken()

    private fun peekToken(): JsonToken? = peeked ?: parser.nextToken().also { peeked = it }

    private fun expect(vararg tokens: JsonToken): JsonToken {
        val token = nextToken()
        // A token of the wrong kind throws IllegalStateException here, while the runtime throws
        // its DeserializationException.
        if (token !in tokens) throw IllegalStateException("expected ${tokens.joinToString(" or ")} but found $token")
        return token!!
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator {
        expect(JsonToken.START_OBJECT)
        return Fields(descriptor.fields.associate { it.serialName to it.index })
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator {
        expect(JsonToken.START_ARRAY)
        return Elements()
    }

    private abstract inner class Values : PrimitiveDeserializer {
        override fun deserializeString(): String = expect(JsonToken.VALUE_STRING).let { parser.text }

        override fun deserializeInt(): Int = expect(JsonToken.VALUE_NUMBER_INT).let { parser.intValue }

        override fun deserializeBoolean(): Boolean = expect(JsonToken.VALUE_TRUE, JsonToken.VALUE_FALSE) == JsonToken.VALUE_TRUE

        /**
         * The format argument is ignored here: only a JSON number is read, taken as epoch seconds.
         * The runtime reads by the format it is given and takes date strings for its ISO 8601 and
         * RFC 5322 formats.
         */
        override fun deserializeInstant(format: TimestampFormat): Instant =
            expect(JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT).let { Instant.fromEpochSeconds(parser.decimalValue) }

        override fun deserializeNull(): Nothing? = expect(JsonToken.VALUE_NULL).let { null }
    }

    private inner class Fields(private val indexes: Map<String, Int>) : Values(), FieldIterator {
        // A member whose value is null counts as absent, so it is passed over here. An unknown key
        // gets the index past the last one, which no registered descriptor has.
        override fun findNextFieldIndex(): Int? {
            while (true) {
                if (expect(JsonToken.FIELD_NAME, JsonToken.END_OBJECT) == JsonToken.END_OBJECT) return null
                val name = parser.currentName()
                if (peekToken() == JsonToken.VALUE_NULL) nextToken() else return indexes[name] ?: indexes.size
            }
        }

        override fun skipValue() {
            val token = nextToken()
            if (token == JsonToken.START_OBJECT || token == JsonToken.START_ARRAY) parser.skipChildren()
        }
    }

    private inner class Elements : Values(), ElementIterator {
        override fun hasNextElement(): Boolean = if (peekToken() == JsonToken.END_ARRAY) nextToken().let { false } else true

        override fun nextHasValue(): Boolean = peekToken() != JsonToken.VALUE_NULL
    }
}
