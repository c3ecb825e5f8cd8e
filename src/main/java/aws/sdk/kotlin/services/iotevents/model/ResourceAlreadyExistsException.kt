package aws.sdk.kotlin.services.iotevents.model

/**
 * The resource already exists.
 */
public class ResourceAlreadyExistsException(message: String?) : IotEventsException(message)
