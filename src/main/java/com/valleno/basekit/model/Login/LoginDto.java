package com.valleno.basekit.model.Login;

import com.example.muheda.functionkit.netkit.model.ModelDto;
import com.google.gson.Gson;

/**
 * Login reply (also of the password set / change calls): the session token and the user.
 */
public class LoginDto extends ModelDto {
    private LoginData data;

    public LoginData getData() {
        return data;
    }

    @Override
    public ModelDto toJsonDto(String jsonString) {
        return new Gson().fromJson(jsonString, LoginDto.class);
    }

    public static class LoginData {
        private String token;
        private String username;
        private String userUuid;
        /** "1" on the first login. */
        private String isFirstLogin;

        public String getToken() {
            return token;
        }

        public String getUsername() {
            return username;
        }

        public String getUserUuid() {
            return userUuid;
        }

        public String getIsFirstLogin() {
            return isFirstLogin;
        }
    }
}
