/*
 * Serves POST /requests, binding the JSON body to a Request, validating it and echoing it back.
 */
package dorronor.tech.validations.controllers;

import javax.validation.Valid;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

import dorronor.tech.validations.model.Request;

@RestController
public class RequestController {

    @PostMapping("/requests")
    public Request request(@Valid @RequestBody final Request request) {
        // A failed @Valid check stops the call before this line, so only accepted requests are
        // returned; the tests expect status 400 for failures.
        return request;
    }
}
