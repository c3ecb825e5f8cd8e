@file:JvmName("InputIdentifierKt")

package aws.sdk.kotlin.services.iotevents.model

/**
 * Lets the nested builder functions call invoke through the companion.
 */
internal val awsSdkKotlinServicesIotEventsModelIotEventsInputIdentifierDslBuilderRef: IotEventsInputIdentifier.Companion = IotEventsInputIdentifier.Companion

internal val awsSdkKotlinServicesIotEventsModelIotSiteWiseInputIdentifierDslBuilderRef: IotSiteWiseInputIdentifier.Companion = IotSiteWiseInputIdentifier.Companion
