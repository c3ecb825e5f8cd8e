package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base class for every exception the IoT Events service raises; its error metadata tells the code,
 * message, request id and HTTP status of the failed response.
 */
public open class IotEventsException : ServiceException {
    public constructor(message: String?) : super(message)

    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}
