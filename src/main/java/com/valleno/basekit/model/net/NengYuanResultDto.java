package com.valleno.basekit.model.net;

import com.example.muheda.functionkit.netkit.model.ModelDto;
import com.google.gson.Gson;

/**
 * The reply envelope {code, message, data} with data left untyped; the endpoint enums name it as
 * their reply rules (mRules).
 */
public class NengYuanResultDto extends ModelDto {
    private Object data;

    public Object getData() {
        return data;
    }

    @Override
    public ModelDto toJsonDto(String jsonString) {
        return new Gson().fromJson(jsonString, NengYuanResultDto.class);
    }
}
