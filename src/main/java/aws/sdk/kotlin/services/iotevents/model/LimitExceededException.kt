package aws.sdk.kotlin.services.iotevents.model

/**
 * A limit was exceeded.
 */
public class LimitExceededException(message: String?) : IotEventsException(message)
