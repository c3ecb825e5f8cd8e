// Stand-in for the client runtime that the generated files import: written here from its callers.
package aws.smithy.kotlin.runtime

/**
 * Marks the model builders, so an inner builder block cannot reach an outer builder by accident.
 */
@DslMarker
public annotation class SdkDsl
