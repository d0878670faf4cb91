/*
 * Stand-in for the docbase server, which can't be had here: GET_LICENSE, the license service of the global
 * registry. The stand-in holds no licences, so it refuses every request (answers false).
 */
package standin;

import java.util.Arrays;
import java.util.List;

final class Licensing implements Methods {
    public List<String> names() {
        return Arrays.asList("GET_LICENSE");
    }

    public Object call(Call call) {
        List<String> request = call.args.get("license_request");
        if (request == null || request.isEmpty()) {
            throw new Refusal("DM_API_E_BADARG", "GET_LICENSE without LICENSE_REQUEST");
        }
        return Boolean.FALSE;
    }
}
