@file:JvmName("DynamoDbActionKt")

package aws.sdk.kotlin.services.iotevents.model

/**
 * Exposes Payload's builder factory so the payload DSL can reach it.
 */
@PublishedApi
internal val awsSdkKotlinServicesIotEventsModelPayloadDslBuilderRef: aws.sdk.kotlin.services.iotevents.model.Payload.Companion = aws.sdk.kotlin.services.iotevents.model.Payload
