package aws.sdk.kotlin.services.iotevents.model

/**
 * The request could not be completed due to throttling.
 */
public class ThrottlingException(message: String?) : IotEventsException(message)
