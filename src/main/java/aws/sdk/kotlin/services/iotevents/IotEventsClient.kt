/*
 * Wraps a single endpoint URL and exposes one non-suspending method per IoT Events operation.
 * Every method follows the same one-line pattern: it hands endpointUrl, the caller's request and a
 * freshly constructed serializer/deserializer pair for that operation to roundTrip. It then
 * returns whatever roundTrip returns. The client keeps no state besides endpointUrl, so the client
 * imposes no order on calls, and one instance can serve many calls, as Example.kt does.
 */
package aws.sdk.kotlin.services.iotevents

import aws.sdk.kotlin.services.iotevents.model.CreateAlarmModelRequest
import aws.sdk.kotlin.services.iotevents.model.CreateAlarmModelResponse
import aws.sdk.kotlin.services.iotevents.model.CreateDetectorModelRequest
import aws.sdk.kotlin.services.iotevents.model.CreateDetectorModelResponse
import aws.sdk.kotlin.services.iotevents.model.CreateInputRequest
import aws.sdk.kotlin.services.iotevents.model.CreateInputResponse
import aws.sdk.kotlin.services.iotevents.model.DeleteAlarmModelRequest
import aws.sdk.kotlin.services.iotevents.model.DeleteAlarmModelResponse
import aws.sdk.kotlin.services.iotevents.model.ListAlarmModelsRequest
import aws.sdk.kotlin.services.iotevents.model.ListAlarmModelsResponse
import aws.sdk.kotlin.services.iotevents.model.ListDetectorModelVersionsRequest
import aws.sdk.kotlin.services.iotevents.model.ListDetectorModelVersionsResponse
import aws.sdk.kotlin.services.iotevents.model.ListDetectorModelsRequest
import aws.sdk.kotlin.services.iotevents.model.ListDetectorModelsResponse
import aws.sdk.kotlin.services.iotevents.model.PutLoggingOptionsRequest
import aws.sdk.kotlin.services.iotevents.model.PutLoggingOptionsResponse
import aws.sdk.kotlin.services.iotevents.model.UpdateAlarmModelRequest
import aws.sdk.kotlin.services.iotevents.model.UpdateAlarmModelResponse
import aws.sdk.kotlin.services.iotevents.model.UpdateDetectorModelRequest
import aws.sdk.kotlin.services.iotevents.model.UpdateDetectorModelResponse
import aws.sdk.kotlin.services.iotevents.serde.CreateAlarmModelOperationDeserializer
import aws.sdk.kotlin.services.iotevents.serde.CreateAlarmModelOperationSerializer
import aws.sdk.kotlin.services.iotevents.serde.CreateDetectorModelOperationDeserializer
import aws.sdk.kotlin.services.iotevents.serde.CreateDetectorModelOperationSerializer
import aws.sdk.kotlin.services.iotevents.serde.CreateInputOperationDeserializer
import aws.sdk.kotlin.services.iotevents.serde.CreateInputOperationSerializer
import aws.sdk.kotlin.services.iotevents.serde.DeleteAlarmModelOperationDeserializer
import aws.sdk.kotlin.services.iotevents.serde.DeleteAlarmModelOperationSerializer
import aws.sdk.kotlin.services.iotevents.serde.ListAlarmModelsOperationDeserializer
import aws.sdk.kotlin.services.iotevents.serde.ListAlarmModelsOperationSerializer
import aws.sdk.kotlin.services.iotevents.serde.ListDetectorModelVersionsOperationDeserializer
import aws.sdk.kotlin.services.iotevents.serde.ListDetectorModelVersionsOperationSerializer
import aws.sdk.kotlin.services.iotevents.serde.ListDetectorModelsOperationDeserializer
import aws.sdk.kotlin.services.iotevents.serde.ListDetectorModelsOperationSerializer
import aws.sdk.kotlin.services.iotevents.serde.PutLoggingOptionsOperationDeserializer
import aws.sdk.kotlin.services.iotevents.serde.PutLoggingOptionsOperationSerializer
import aws.sdk.kotlin.services.iotevents.serde.UpdateAlarmModelOperationDeserializer
import aws.sdk.kotlin.services.iotevents.serde.UpdateAlarmModelOperationSerializer
import aws.sdk.kotlin.services.iotevents.serde.UpdateDetectorModelOperationDeserializer
import aws.sdk.kotlin.services.iotevents.serde.UpdateDetectorModelOperationSerializer
import aws.smithy.kotlin.runtime.http.operation.roundTrip

/**
 * Calls the IoT Events service at endpointUrl: each operation serializes its request, sends it and
 * reads the answer, raising an IotEventsException subtype when the service answers with an error.
 */
public class IotEventsClient(private val endpointUrl: String) {
    /**
     * Example.kt calls this first, so the input exists before the alarm rule refers to its
     * attribute; it reads inputArn and status from the response's inputConfiguration.
     */
    public fun createInput(input: CreateInputRequest): CreateInputResponse =
        roundTrip(endpointUrl, input, CreateInputOperationSerializer(), CreateInputOperationDeserializer())

    /**
     * The request carries a detector model definition and a role ARN; Example.kt reads the ARN and
     * the version from the response's detectorModelConfiguration.
     */
    public fun createDetectorModel(input: CreateDetectorModelRequest): CreateDetectorModelResponse =
        roundTrip(endpointUrl, input, CreateDetectorModelOperationSerializer(), CreateDetectorModelOperationDeserializer())

    /**
     * Example.kt calls this after createDetectorModel with the same name and definition plus a
     * description, then reads the new version from detectorModelConfiguration.
     */
    public fun updateDetectorModel(input: UpdateDetectorModelRequest): UpdateDetectorModelResponse =
        roundTrip(endpointUrl, input, UpdateDetectorModelOperationSerializer(), UpdateDetectorModelOperationDeserializer())

    /**
     * Uses the ListDetectorModels serializer and deserializer pair; listing the versions of one
     * model is a separate operation, keyed by detectorModelName.
     */
    public fun listDetectorModels(input: ListDetectorModelsRequest): ListDetectorModelsResponse =
        roundTrip(endpointUrl, input, ListDetectorModelsOperationSerializer(), ListDetectorModelsOperationDeserializer())

    /**
     * Example.kt passes detectorModelName and maps each detectorModelVersionSummaries entry to its
     * detectorModelVersion.
     */
    public fun listDetectorModelVersions(input: ListDetectorModelVersionsRequest): ListDetectorModelVersionsResponse =
        roundTrip(endpointUrl, input, ListDetectorModelVersionsOperationSerializer(), ListDetectorModelVersionsOperationDeserializer())

    /**
     * Every field of CreateAlarmModelRequest is nullable, and nothing in the client checks them
     * before roundTrip is called.
     */
    public fun createAlarmModel(input: CreateAlarmModelRequest): CreateAlarmModelResponse =
        roundTrip(endpointUrl, input, CreateAlarmModelOperationSerializer(), CreateAlarmModelOperationDeserializer())

    /**
     * Only the serializer and deserializer classes differ from those of the create call above.
     */
    public fun updateAlarmModel(input: UpdateAlarmModelRequest): UpdateAlarmModelResponse =
        roundTrip(endpointUrl, input, UpdateAlarmModelOperationSerializer(), UpdateAlarmModelOperationDeserializer())

    /**
     * Example.kt sends an empty request here and reads alarmModelName from each
     * alarmModelSummaries entry.
     */
    public fun listAlarmModels(input: ListAlarmModelsRequest): ListAlarmModelsResponse =
        roundTrip(endpointUrl, input, ListAlarmModelsOperationSerializer(), ListAlarmModelsOperationDeserializer())

    /**
     * Example.kt ignores the returned response; there, a call that returns without throwing counts
     * as a completed delete.
     */
    public fun deleteAlarmModel(input: DeleteAlarmModelRequest): DeleteAlarmModelResponse =
        roundTrip(endpointUrl, input, DeleteAlarmModelOperationSerializer(), DeleteAlarmModelOperationDeserializer())

    /**
     * Example.kt calls this last, passing LoggingOptions with a role ARN, a LoggingLevel and
     * enabled set; it discards the response.
     */
    public fun putLoggingOptions(input: PutLoggingOptionsRequest): PutLoggingOptionsResponse =
        roundTrip(endpointUrl, input, PutLoggingOptionsOperationSerializer(), PutLoggingOptionsOperationDeserializer())
}
