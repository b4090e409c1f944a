package lib.goaltall.core.conf;

import com.alibaba.fastjson.JSON;

/**
 * The server's usual answer, rows untyped: isFlag, getMessage/getShortMessage, getData (a single
 * object as JSON text, e.g. an uploaded file {"id": ...}), getDatas (list rows as JSON objects) and
 * getPage. An upload's listener may also get answers typed "loading" while the file is sent.
 */
public class GtHttpResList extends GTBaseResponDataEntity<Object> {

    @Override
    public String getData() {
        Object data = super.getData();
        return data == null || data instanceof String ? (String) data : JSON.toJSONString(data);
    }
}
