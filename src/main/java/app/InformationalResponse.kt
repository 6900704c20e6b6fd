/*
 * An Informational-category HttpResult that holds a name, a status code and multi-valued headers,
 * all assigned once in init from the constructor arguments.
 */
package app

class InformationalResponse<T>(name: String, code: Int, headers: Map<String, List<String>>) : HttpResult<T>(ResponseCategory.Informational) {

    @JvmField
    var name: String;
    override val code: Int
    @JvmField
    var headers: Map<String, List<String>>;

    init {
        this.name = name;
        this.code = code;
        this.headers = headers;
    }
}
