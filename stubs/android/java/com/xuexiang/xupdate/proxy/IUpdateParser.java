// Stand-in for XUpdate's IUpdateParser (com.xuexiang.xupdate): the app's reading of the update check's reply.
package com.xuexiang.xupdate.proxy;

import com.xuexiang.xupdate.entity.UpdateEntity;

public interface IUpdateParser {
    UpdateEntity parseJson(String json) throws Exception;
}
