/*
 * Exercises IotEventsClient end to end against a locally started IoT Events service. Each test
 * checks what an operation answers, or which typed exception comes back for a taken name, an
 * unknown name or a missing member. Shared fixtures supply a role ARN, a one-state detector model
 * definition and a simple alarm rule.
 */
package aws.sdk.kotlin.services.iotevents

import aws.sdk.kotlin.services.iotevents.model.AlarmModelVersionStatus
import aws.sdk.kotlin.services.iotevents.model.AlarmRule
import aws.sdk.kotlin.services.iotevents.model.Attribute
import aws.sdk.kotlin.services.iotevents.model.ComparisonOperator
import aws.sdk.kotlin.services.iotevents.model.CreateAlarmModelRequest
import aws.sdk.kotlin.services.iotevents.model.CreateDetectorModelRequest
import aws.sdk.kotlin.services.iotevents.model.CreateInputRequest
import aws.sdk.kotlin.services.iotevents.model.DeleteAlarmModelRequest
import aws.sdk.kotlin.services.iotevents.model.DetectorModelDefinition
import aws.sdk.kotlin.services.iotevents.model.EvaluationMethod
import aws.sdk.kotlin.services.iotevents.model.InputDefinition
import aws.sdk.kotlin.services.iotevents.model.InputStatus
import aws.sdk.kotlin.services.iotevents.model.InvalidRequestException
import aws.sdk.kotlin.services.iotevents.model.ListAlarmModelsRequest
import aws.sdk.kotlin.services.iotevents.model.ListDetectorModelVersionsRequest
import aws.sdk.kotlin.services.iotevents.model.ListDetectorModelsRequest
import aws.sdk.kotlin.services.iotevents.model.LoggingLevel
import aws.sdk.kotlin.services.iotevents.model.LoggingOptions
import aws.sdk.kotlin.services.iotevents.model.PutLoggingOptionsRequest
import aws.sdk.kotlin.services.iotevents.model.ResourceAlreadyExistsException
import aws.sdk.kotlin.services.iotevents.model.ResourceNotFoundException
import aws.sdk.kotlin.services.iotevents.model.SimpleRule
import aws.sdk.kotlin.services.iotevents.model.State
import aws.sdk.kotlin.services.iotevents.model.UpdateAlarmModelRequest
import aws.sdk.kotlin.services.iotevents.model.UpdateDetectorModelRequest
import iotevents.standin.IotEventsServiceStandIn
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class IotEventsClientTest {
    /**
     * JUnit's default per-method lifecycle creates a new test instance for each test, so each test
     * starts its own service. The listing tests rely on this when they expect only the names they
     * created.
     */
    private val service = IotEventsServiceStandIn().start()
    /**
     * The client addresses the port the service reports once started, so service must be
     * initialized before client.
     */
    private val client = IotEventsClient("http://localhost:${service.port}")
    private val role = "arn:aws:iam::123456789012:role/iotevents"
    /**
     * A minimal definition whose initial state is its only state, reused for every create and
     * update.
     */
    private val definition = DetectorModelDefinition { initialStateName = "Normal"; states = listOf(State { stateName = "Normal" }) }
    private val rule = AlarmRule {
        // The backslash stops Kotlin from reading $input as a string template, so the property
        // text keeps its dollar sign. threshold is sent as a string, not a number.
        simpleRule = SimpleRule { inputProperty = "\$input.t.celsius"; comparisonOperator = ComparisonOperator.Greater; threshold = "90" }
    }

    /**
     * Stops the service after each test so no service outlives the test that started it.
     */
    @AfterEach
    fun stop() = service.stop()

    /**
     * Creates a detector model with the shared definition and role and returns its configuration,
     * throwing NullPointerException if the response has none.
     */
    private fun createDetectorModel(name: String) = client.createDetectorModel(CreateDetectorModelRequest {
        detectorModelName = name
        detectorModelDefinition = definition
        roleArn = role
    }).detectorModelConfiguration!!

    /**
     * Returns the whole response, because the alarm model tests read its ARN, version, status and
     * creation time.
     */
    private fun createAlarmModel(name: String) = client.createAlarmModel(CreateAlarmModelRequest {
        alarmModelName = name
        roleArn = role
        alarmRule = rule
    })

    @Test
    fun `createInput answers the input's configuration`() {
        val input = client.createInput(CreateInputRequest {
            inputName = "temperature"
            inputDescription = "boiler readings"
            inputDefinition = InputDefinition { attributes = listOf(Attribute { jsonPath = "celsius" }) }
        }).inputConfiguration!!
        // The input name appears as the last path part of the returned ARN.
        assertEquals("arn:aws:iotevents:us-east-1:123456789012:input/temperature", input.inputArn)
        assertEquals("boiler readings", input.inputDescription)
        assertEquals(InputStatus.Active, input.status)
    }

    @Test
    fun `createDetectorModel answers version 1 with the default evaluation method`() {
        val created = createDetectorModel("boiler")
        assertEquals("arn:aws:iotevents:us-east-1:123456789012:detectorModel/boiler", created.detectorModelArn)
        // Versions are strings, and a new model starts at "1". Batch is expected because the
        // request sets no evaluationMethod.
        assertEquals("1", created.detectorModelVersion)
        assertEquals(EvaluationMethod.Batch, created.evaluationMethod)
        assertEquals(role, created.roleArn)
    }

    @Test
    fun `updateDetectorModel stores the next version and keeps the creation time`() {
        val created = createDetectorModel("boiler")
        val updated = client.updateDetectorModel(UpdateDetectorModelRequest {
            detectorModelName = "boiler"
            detectorModelDefinition = definition
            detectorModelDescription = "second"
            roleArn = role
            evaluationMethod = EvaluationMethod.Serial
        }).detectorModelConfiguration!!
        assertEquals("2", updated.detectorModelVersion)
        assertEquals("second", updated.detectorModelDescription)
        assertEquals(EvaluationMethod.Serial, updated.evaluationMethod)
        // Equal creation times show that the update added version 2 to the existing model instead
        // of recreating it.
        assertEquals(created.creationTime, updated.creationTime)
    }

    @Test
    fun `listDetectorModels answers the summaries in name order`() {
        // The models are created in reverse order, so an answer of a then b shows sorting by name
        // rather than by insertion. A null nextToken means there are no more pages.
        createDetectorModel("b")
        createDetectorModel("a")
        val listed = client.listDetectorModels(ListDetectorModelsRequest {})
        assertEquals(listOf("a", "b"), listed.detectorModelSummaries!!.map { it.detectorModelName })
        assertNull(listed.nextToken)
    }

    @Test
    fun `listDetectorModelVersions answers one summary per version`() {
        // A name with a space and a slash checks that it survives as one path segment through
        // create, update and list.
        createDetectorModel("boiler room/2")
        client.updateDetectorModel(UpdateDetectorModelRequest {
            detectorModelName = "boiler room/2"
            detectorModelDefinition = definition
            roleArn = role
        })
        val versions = client.listDetectorModelVersions(ListDetectorModelVersionsRequest { detectorModelName = "boiler room/2" })
        assertEquals(listOf("1", "2"), versions.detectorModelVersionSummaries!!.map { it.detectorModelVersion })
        assertEquals("boiler room/2", versions.detectorModelVersionSummaries.first().detectorModelName)
    }

    @Test
    fun `createAlarmModel and updateAlarmModel answer the version they stored`() {
        val created = createAlarmModel("overheat")
        assertEquals("arn:aws:iotevents:us-east-1:123456789012:alarmModel/overheat", created.alarmModelArn)
        assertEquals("1", created.alarmModelVersion)
        assertEquals(AlarmModelVersionStatus.Active, created.status)

        // severity 3 is sent on the update only. The version moves to "2" while the creation time
        // stays the same.
        val updated = client.updateAlarmModel(UpdateAlarmModelRequest { alarmModelName = "overheat"; roleArn = role; alarmRule = rule; severity = 3 })
        assertEquals("2", updated.alarmModelVersion)
        assertEquals(created.creationTime, updated.creationTime)
    }

    @Test
    fun `listAlarmModels pages with maxResults and nextToken`() {
        createAlarmModel("a")
        createAlarmModel("b")
        // maxResults = 1 splits the two alarm models over two pages. The token from the first
        // answer is passed back to get the second, and the last page carries no token.
        val first = client.listAlarmModels(ListAlarmModelsRequest { maxResults = 1 })
        assertEquals(listOf("a"), first.alarmModelSummaries!!.map { it.alarmModelName })
        val rest = client.listAlarmModels(ListAlarmModelsRequest { maxResults = 1; nextToken = first.nextToken!! })
        assertEquals(listOf("b"), rest.alarmModelSummaries!!.map { it.alarmModelName })
        assertNull(rest.nextToken)
    }

    @Test
    fun `deleteAlarmModel removes the alarm model`() {
        createAlarmModel("overheat")
        client.deleteAlarmModel(DeleteAlarmModelRequest { alarmModelName = "overheat" })
        // After deletion the listing is empty rather than null, and a second delete of the same
        // name raises ResourceNotFoundException.
        assertEquals(emptyList<String>(), client.listAlarmModels(ListAlarmModelsRequest {}).alarmModelSummaries!!.map { it.alarmModelName })
        assertThrows<ResourceNotFoundException> { client.deleteAlarmModel(DeleteAlarmModelRequest { alarmModelName = "overheat" }) }
    }

    @Test
    fun `putLoggingOptions is accepted whole and refused without its level`() {
        client.putLoggingOptions(PutLoggingOptionsRequest {
            loggingOptions = LoggingOptions { roleArn = role; level = LoggingLevel.Error; enabled = true }
        })
        // A request with no loggingOptions at all is refused with InvalidRequestException.
        assertThrows<InvalidRequestException> { client.putLoggingOptions(PutLoggingOptionsRequest {}) }
    }

    @Test
    fun `a taken name raises ResourceAlreadyExistsException with the service's message and code`() {
        createDetectorModel("boiler")
        val ex = assertThrows<ResourceAlreadyExistsException> { createDetectorModel("boiler") }
        // The error code is the exception's simple name, the status is 409, and the message names
        // the model that already exists.
        assertEquals("ResourceAlreadyExistsException", ex.errorCode)
        assertEquals(409, ex.statusCode)
        assertEquals(true, ex.message!!.contains("boiler"))
    }

    @Test
    fun `an unknown name raises ResourceNotFoundException`() {
        assertThrows<ResourceNotFoundException> {
            // Both an update and a versions listing are refused for a name that was never created.
            client.updateDetectorModel(UpdateDetectorModelRequest { detectorModelName = "none"; detectorModelDefinition = definition; roleArn = role })
        }
        assertThrows<ResourceNotFoundException> { client.listDetectorModelVersions(ListDetectorModelVersionsRequest { detectorModelName = "none" }) }
    }

    @Test
    fun `a request missing a required member raises InvalidRequestException`() {
        // inputDefinition is left out, so the request lacks a required member and the service
        // refuses it.
        val ex = assertThrows<InvalidRequestException> { client.createInput(CreateInputRequest { inputName = "temperature" }) }
        assertEquals("InvalidRequestException", ex.errorCode)
    }
}
