/*
 * Checks the JSON document readers and writers directly. A full detector model definition is
 * written, read back and written again, and hand-written JSON is read into nested models. Partial
 * and irregular input shows the readers skipping unknown keys, dropping null list elements,
 * keeping unknown enum text and filling missing required members.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.Action
import aws.sdk.kotlin.services.iotevents.model.AnalysisResultLevel
import aws.sdk.kotlin.services.iotevents.model.CreateDetectorModelRequest
import aws.sdk.kotlin.services.iotevents.model.DetectorModelDefinition
import aws.sdk.kotlin.services.iotevents.model.DetectorModelVersionStatus
import aws.sdk.kotlin.services.iotevents.model.Event
import aws.sdk.kotlin.services.iotevents.model.OnEnterLifecycle
import aws.sdk.kotlin.services.iotevents.model.OnInputLifecycle
import aws.sdk.kotlin.services.iotevents.model.Payload
import aws.sdk.kotlin.services.iotevents.model.PayloadType
import aws.sdk.kotlin.services.iotevents.model.SetTimerAction
import aws.sdk.kotlin.services.iotevents.model.SetVariableAction
import aws.sdk.kotlin.services.iotevents.model.SnsTopicPublishAction
import aws.sdk.kotlin.services.iotevents.model.State
import aws.sdk.kotlin.services.iotevents.model.TransitionEvent
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

class DocumentSerdeTest {
    /**
     * trimIndent strips the shared indentation of the raw test strings before they are turned into
     * bytes for JsonDeserializer.
     */
    private fun json(text: String) = JsonDeserializer(text.trimIndent().toByteArray())

    /**
     * Serializes a definition as the body of a createDetectorModel request with no other members
     * set, giving a string by which two definitions can be compared.
     */
    private fun definitionBody(definition: DetectorModelDefinition): String =
        serializeCreateDetectorModelOperationBody(ExecutionContext(), CreateDetectorModelRequest { detectorModelDefinition = definition }).decodeToString()

    @Test
    fun `a detector model definition reads back as it was written`() {
        // Two states, nested lifecycles, three kinds of action and an enum-valued payload type
        // make the round trip pass through many of the document serializers.
        val definition = DetectorModelDefinition {
            initialStateName = "Normal"
            states = listOf(
                State {
                    stateName = "Normal"
                    onEnter = OnEnterLifecycle {
                        events = listOf(Event {
                            eventName = "init"
                            actions = listOf(
                                Action { setVariable = SetVariableAction { variableName = "count"; value = "0" } },
                                Action { setTimer = SetTimerAction { timerName = "check"; seconds = 60 } },
                            )
                        })
                    }
                    onInput = OnInputLifecycle {
                        transitionEvents = listOf(TransitionEvent {
                            eventName = "overheat"
                            // The escaped dollar keeps $input in the condition text instead of
                            // starting a Kotlin string template.
                            condition = "\$input.temperature.celsius > 90"
                            nextState = "Alarm"
                            actions = listOf(Action {
                                sns = SnsTopicPublishAction {
                                    targetArn = "arn:aws:sns:us-east-1:123456789012:alerts"
                                    payload = Payload { contentExpression = "'hot'"; type = PayloadType.String }
                                }
                            })
                        })
                    }
                },
                State { stateName = "Alarm" },
            )
        }
        val body = definitionBody(definition)

        // The request body is read with the detector model document reader, which picks up its
        // detectorModelDefinition key.
        val read = deserializeDetectorModelDocument(JsonDeserializer(body.toByteArray())).detectorModelDefinition!!

        // Writing the read definition again must give the same text, so any member lost or changed
        // on the way back in shows up as a difference.
        assertEquals(body, definitionBody(read))
        assertEquals(listOf("Normal", "Alarm"), read.states.map { it.stateName })
        val transition = read.states[0].onInput!!.transitionEvents!!.single()
        assertEquals("Alarm", transition.nextState)
        assertEquals(PayloadType.String, transition.actions!!.single().sns!!.payload!!.type)
        // Index 1 is the second action of the init event, the timer, whose seconds must come back
        // as the number 60.
        assertEquals(60, read.states[0].onEnter!!.events!!.single().actions!![1].setTimer!!.seconds)
    }

    @Test
    fun `document deserializers read the models a JSON document describes`() {
        val model = deserializeDetectorModelDocument(json("""
            {"detectorModelConfiguration": {"detectorModelName": "boiler", "detectorModelVersion": "2", "status": "ACTIVE", "creationTime": 1700000000.5},
             "detectorModelDefinition": {"initialStateName": "Normal", "states": [{"stateName": "Normal"}]}}
        """))
        assertEquals("boiler", model.detectorModelConfiguration!!.detectorModelName)
        assertEquals(DetectorModelVersionStatus.Active, model.detectorModelConfiguration.status)
        // The fractional epoch time 1700000000.5 is read as 1700000000 seconds plus 500_000_000
        // nanoseconds.
        assertEquals(Instant.fromEpochSeconds(1700000000, 500_000_000), model.detectorModelConfiguration.creationTime)
        assertEquals("Normal", model.detectorModelDefinition!!.states.single().stateName)

        val alarmAction = deserializeAlarmActionDocument(json("""
            {"lambda": {"functionArn": "arn:lambda", "payload": {"contentExpression": "'x'", "type": "JSON"}},
             "dynamoDB": {"hashKeyField": "id", "hashKeyValue": "1", "tableName": "t"}, "sqs": {"queueUrl": "q", "useBase64": true}}
        """))
        // The wire text JSON maps to PayloadType.Json, and the JSON key dynamoDB surfaces as the
        // dynamoDb property.
        assertEquals(PayloadType.Json, alarmAction.lambda!!.payload!!.type)
        assertEquals("t", alarmAction.dynamoDb!!.tableName)
        assertEquals(true, alarmAction.sqs!!.useBase64)

        val capabilities = deserializeAlarmCapabilitiesDocument(json("""
            {"initializationConfiguration": {"disabledOnInitialization": true}, "acknowledgeFlow": {"enabled": false}}
        """))
        assertEquals(true, capabilities.initializationConfiguration!!.disabledOnInitialization)
        assertEquals(false, capabilities.acknowledgeFlow!!.enabled)

        // Lists are nested inside lists here: SMS and email configurations each hold recipients
        // identified by an ssoIdentity, which the SsoIdentity reader fills.
        val notification = deserializeNotificationActionDocument(json("""
            {"action": {"lambdaAction": {"functionArn": "arn:notify"}},
             "smsConfigurations": [{"senderId": "s", "recipients": [{"ssoIdentity": {"identityStoreId": "d-1", "userId": "u-1"}}]}],
             "emailConfigurations": [{"from": "a@example.com", "content": {"subject": "hot"}, "recipients": {"to": [{"ssoIdentity": {"identityStoreId": "d-1"}}]}}]}
        """))
        assertEquals("arn:notify", notification.action.lambdaAction!!.functionArn)
        assertEquals("u-1", notification.smsConfigurations!!.single().recipients.single().ssoIdentity!!.userId)
        assertEquals("hot", notification.emailConfigurations!!.single().content!!.subject)
        assertEquals("d-1", notification.emailConfigurations.single().recipients.to!!.single().ssoIdentity!!.identityStoreId)
    }

    @Test
    fun `deserializers skip unknown keys, drop null elements, keep unknown enum text and fill missing required members`() {
        // extra is an unknown key holding nested arrays and objects. It must be skipped whole for
        // the keys after it to be read.
        val result = deserializeAnalysisResultDocument(json("""
            {"extra": {"nested": [1, {"a": null}]}, "type": "referenced-resource", "level": "CRITICAL",
             "locations": [{"path": "states[0]"}, null, {"path": "states[1]", "more": true}], "message": null}
        """))
        assertEquals("referenced-resource", result.type)
        // CRITICAL is not a known level, so it is kept as SdkUnknown, with its text still
        // available through value.
        assertEquals(AnalysisResultLevel.SdkUnknown("CRITICAL"), result.level)
        assertEquals("CRITICAL", result.level!!.value)
        // The null element is dropped and the unknown key more inside the second location is
        // skipped, leaving two paths.
        assertEquals(listOf("states[0]", "states[1]"), result.locations!!.map { it.path })
        assertNull(result.message)

        // The empty sns and payload objects lack their required members, so the readers fill them
        // in: string members come back empty and the enum type as SdkUnknown with placeholder
        // text.
        val action = deserializeAlarmActionDocument(json("""{"sns": {}, "iotTopicPublish": {"payload": {}}}"""))
        assertEquals("", action.sns!!.targetArn)
        assertEquals("", action.iotTopicPublish!!.mqttTopic)
        assertEquals(PayloadType.SdkUnknown("no value provided"), action.iotTopicPublish.payload!!.type)
    }
}
