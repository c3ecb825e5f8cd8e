package aws.sdk.kotlin.services.iotevents.model

/**
 * The resource is in use.
 */
public class ResourceInUseException(message: String?) : IotEventsException(message)
