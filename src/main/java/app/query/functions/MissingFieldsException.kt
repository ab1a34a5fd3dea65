/*
 * Exception carrying the missing field names together with a message and an optional cause.
 */
package app.query.functions

import app.query.functions.u2bdu2beu2ca

class MissingFieldsException(
    @JvmField val missingFields: List<String>,
    message: String?,
    cause: MissingFieldsException?,
) : u2bdu2beu2ca(message, cause)
