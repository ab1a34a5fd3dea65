// The copied session callbacks' names for their futures (adapters over Guava's public futures in u2c9u2bfu2c6).
package futures

typealias CompletedFuture = u2c9u2bfu2c6.u2c1u2cfu2bc
typealias ChainedFuture = u2c9u2bfu2c6.u2b4u2cfu2bc
typealias FailedFuture = u2c9u2bfu2c6.u2cbu2bbu2e1
