package aws.sdk.kotlin.services.iotevents.model

/**
 * The request was invalid.
 */
public class InvalidRequestException(message: String?) : IotEventsException(message)
