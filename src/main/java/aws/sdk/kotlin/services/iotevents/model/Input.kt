/*
 * Keeps internal references to the InputConfiguration and InputDefinition companions, whose invoke
 * operators build instances from Builder lambdas.
 */
@file:JvmName("InputKt")

package aws.sdk.kotlin.services.iotevents.model

internal val awsSdkKotlinServicesIotEventsModelInputConfigurationDslBuilderRef: InputConfiguration.Companion = InputConfiguration.Companion

internal val awsSdkKotlinServicesIotEventsModelInputDefinitionDslBuilderRef: InputDefinition.Companion = InputDefinition.Companion
