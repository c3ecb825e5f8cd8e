package aws.sdk.kotlin.services.iotevents.model

/**
 * The service is currently unavailable.
 */
public class ServiceUnavailableException(message: String?) : IotEventsException(message)
