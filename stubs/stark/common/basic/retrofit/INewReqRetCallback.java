package stark.common.basic.retrofit;

/** Stand-in for the maker's request result callback. */
public interface INewReqRetCallback {
    void onResult(int code, String message, Object data);
}
