package aws.sdk.kotlin.services.iotevents.model

/**
 * The resource was not found.
 */
public class ResourceNotFoundException(message: String?) : IotEventsException(message)
