package aws.sdk.kotlin.services.iotevents.model

/**
 * An internal failure occurred.
 */
public class InternalFailureException(message: String?) : IotEventsException(message)
