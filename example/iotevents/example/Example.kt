/*
 * Runs a fixed sequence of IoT Events calls against a local service and prints one line per call.
 * The service is started first, and its port is used to build the client URL. One detector model
 * definition is built up front and reused for both the create and the update of "boiler". The
 * alarm model "overheat" is created, listed and then deleted, so the listing still contains it.
 * All calls sit inside try, and finally stops the service even when one of them throws.
 */
package iotevents.example

import aws.sdk.kotlin.services.iotevents.IotEventsClient
import aws.sdk.kotlin.services.iotevents.model.Action
import aws.sdk.kotlin.services.iotevents.model.AlarmRule
import aws.sdk.kotlin.services.iotevents.model.Attribute
import aws.sdk.kotlin.services.iotevents.model.ComparisonOperator
import aws.sdk.kotlin.services.iotevents.model.CreateAlarmModelRequest
import aws.sdk.kotlin.services.iotevents.model.CreateDetectorModelRequest
import aws.sdk.kotlin.services.iotevents.model.CreateInputRequest
import aws.sdk.kotlin.services.iotevents.model.DeleteAlarmModelRequest
import aws.sdk.kotlin.services.iotevents.model.DetectorModelDefinition
import aws.sdk.kotlin.services.iotevents.model.Event
import aws.sdk.kotlin.services.iotevents.model.InputDefinition
import aws.sdk.kotlin.services.iotevents.model.ListAlarmModelsRequest
import aws.sdk.kotlin.services.iotevents.model.ListDetectorModelVersionsRequest
import aws.sdk.kotlin.services.iotevents.model.LoggingLevel
import aws.sdk.kotlin.services.iotevents.model.LoggingOptions
import aws.sdk.kotlin.services.iotevents.model.OnEnterLifecycle
import aws.sdk.kotlin.services.iotevents.model.PutLoggingOptionsRequest
import aws.sdk.kotlin.services.iotevents.model.SetVariableAction
import aws.sdk.kotlin.services.iotevents.model.SimpleRule
import aws.sdk.kotlin.services.iotevents.model.State
import aws.sdk.kotlin.services.iotevents.model.UpdateDetectorModelRequest
import iotevents.standin.IotEventsServiceStandIn

/**
 * Starts the service stand-in on a free port, runs each operation once through IotEventsClient
 * and prints what came back.
 */
fun main() {
    // start() must run before the client is built, because the URL below reads service.port from
    // the started service.
    val service = IotEventsServiceStandIn().start()
    val client = IotEventsClient("http://localhost:${service.port}")
    // The same role string is passed to both detector model calls, the alarm model call and the
    // logging options.
    val role = "arn:aws:iam::123456789012:role/iotevents"
    // The definition has one state, Normal, which is also the initial state; entering it fires
    // event init, which sets variable count to "0".
    val definition = DetectorModelDefinition {
        initialStateName = "Normal"
        states = listOf(State {
            stateName = "Normal"
            onEnter = OnEnterLifecycle {
                events = listOf(Event {
                    eventName = "init"
                    actions = listOf(Action { setVariable = SetVariableAction { variableName = "count"; value = "0" } })
                })
            }
        })
    }
    try {
        val input = client.createInput(CreateInputRequest {
            inputName = "temperature"
            inputDefinition = InputDefinition { attributes = listOf(Attribute { jsonPath = "celsius" }) }
        })
        // The ?. calls make a missing inputConfiguration print as null instead of throwing.
        println("createInput: ${input.inputConfiguration?.inputArn} ${input.inputConfiguration?.status}")

        val created = client.createDetectorModel(CreateDetectorModelRequest {
            detectorModelName = "boiler"
            detectorModelDefinition = definition
            roleArn = role
        }).detectorModelConfiguration
        println("createDetectorModel: ${created?.detectorModelArn} version ${created?.detectorModelVersion}")

        // This sends the same name and definition as the create above and adds only a description,
        // so the printed version can be compared with the one from create.
        val updated = client.updateDetectorModel(UpdateDetectorModelRequest {
            detectorModelName = "boiler"
            detectorModelDefinition = definition
            detectorModelDescription = "watches the boiler"
            roleArn = role
        }).detectorModelConfiguration
        println("updateDetectorModel: version ${updated?.detectorModelVersion} ${updated?.detectorModelDescription}")

        val versions = client.listDetectorModelVersions(ListDetectorModelVersionsRequest { detectorModelName = "boiler" })
        println("listDetectorModelVersions: ${versions.detectorModelVersionSummaries?.map { it.detectorModelVersion }}")

        val alarm = client.createAlarmModel(CreateAlarmModelRequest {
            alarmModelName = "overheat"
            roleArn = role
            alarmRule = AlarmRule {
                simpleRule = SimpleRule {
                    // The backslash keeps Kotlin from treating $input as a string template, so the
                    // literal path is sent; it names the temperature input and its celsius
                    // attribute created above.
                    inputProperty = "\$input.temperature.celsius"
                    comparisonOperator = ComparisonOperator.Greater
                    threshold = "90"
                }
            }
        })
        println("createAlarmModel: ${alarm.alarmModelArn} version ${alarm.alarmModelVersion} ${alarm.status}")

        val alarms = client.listAlarmModels(ListAlarmModelsRequest {})
        println("listAlarmModels: ${alarms.alarmModelSummaries?.map { it.alarmModelName }}")

        // This runs after listAlarmModels, so the list printed above still includes overheat; the
        // delete response is not read.
        client.deleteAlarmModel(DeleteAlarmModelRequest { alarmModelName = "overheat" })
        println("deleteAlarmModel: overheat deleted")

        client.putLoggingOptions(PutLoggingOptionsRequest {
            loggingOptions = LoggingOptions { roleArn = role; level = LoggingLevel.Info; enabled = true }
        })
        println("putLoggingOptions: logging at INFO")
    } finally {
        service.stop()
    }
}
