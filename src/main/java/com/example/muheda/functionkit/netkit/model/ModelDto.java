/*
 * Base for reply models: Gson fills the private code and message fields, which the getters read,
 * and each subclass supplies toJsonDto.
 */
package com.example.muheda.functionkit.netkit.model;

/**
 * 回复模型的基类：{"code", "message"} 在此，子类加 data。
 */
public abstract class ModelDto {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public abstract ModelDto toJsonDto(String jsonString);
}
