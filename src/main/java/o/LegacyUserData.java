package o;

import java.util.Date;

/** The profile of an account made with the older sign-in, kept until it is moved to a User. */
public class LegacyUserData {
    public String email;
    public String name;
    public String lastName;
    public String phone;
    public boolean validated;
    public String photoUrl;
    public String address;
    public Date createdDate;
    public Date updatedDate;
}
