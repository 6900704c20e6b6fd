/*
 * Contract for sending a Request and getting back a Task<Response>. The fetch, submit, load, query
 * and execute methods take different mixes of boolean flags, Attributes and an int mode.
 */
package o;

public interface Transport {
    Task<Response> fetch(boolean flag, Request request);

    Task<Response> submit(boolean flag, boolean otherFlag, Attributes attributes, Request request, int mode);

    Task<Response> submit(boolean flag, boolean otherFlag, Request request);

    Task<Response> load(Request request);

    Task<Response> load(boolean flag, Request request);

    Task<Response> query(boolean flag, Request request);

    Task<Response> query(boolean flag, boolean otherFlag, Request request);

    Task<Response> execute(boolean flag, boolean otherFlag, Attributes attributes, Request request, int mode);
}
