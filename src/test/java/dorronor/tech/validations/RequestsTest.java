/*
 * Integration tests post JSON to /requests through MockMvc with a quota of two requests per id per
 * 3000 ms window, and check statuses and responses.
 */
package dorronor.tech.validations;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MvcResult;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest(properties = {"rate-limiter.requests=2", "rate-limiter.refill-millis=3000"})
@AutoConfigureMockMvc
class RequestsTest {

    @Autowired
    private MockMvc mockMvc;

    // Asserts the exact HTTP status, then returns the result for further checks.
    private MvcResult send(final String body, final int status) throws Exception {
        return this.mockMvc.perform(post("/requests").contentType("application/json").content(body))
                .andExpect(status().is(status)).andReturn();
    }

    @Test
    void limitsEachIdUntilItsWindowPasses() throws Exception {
        assertTrue(this.send("{\"id\":\"a\"}", 200).getResponse().getContentAsString().contains("\"a\""));
        this.send("{\"id\":\"a\"}", 200);
        // The third request for id a within its window finds no requests left and fails with the
        // retry-after message.
        assertTrue(this.send("{\"id\":\"a\"}", 400).getResolvedException().getMessage().contains("retry after"));
        // Id b has its own bucket, so a being exhausted does not block it.
        this.send("{\"id\":\"b\"}", 200);
        // Waiting longer than the 3000 ms window lets a's next request reset its bucket.
        Thread.sleep(3500);
        this.send("{\"id\":\"a\"}", 200);
    }

    @Test
    void refusesBlankOrMissingId() throws Exception {
        // Both a whitespace-only id and a missing id are expected to get status 400.
        this.send("{\"id\":\" \"}", 400);
        this.send("{}", 400);
    }
}
