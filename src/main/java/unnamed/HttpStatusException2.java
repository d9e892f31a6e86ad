/*
 * Carries an HTTP status code and the response headers on an I/O error whose message is "Response
 * code: " joined with the code.
 */
package unnamed;

import java.util.Map;

public final class HttpStatusException2 extends HttpIoException {
    public final Map headers;
    public final int statusCode2;

    public HttpStatusException2(int i, StatusException statusException, Map map) {
        super(StringUtils2.concat(i, "Response code: "), statusException, 2004);
        this.statusCode2 = i;
        this.headers = map;
    }
}
