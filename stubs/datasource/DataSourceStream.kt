// The copied media3 parser's input stream.
package datasource

typealias DataSourceStream = java.io.InputStream
