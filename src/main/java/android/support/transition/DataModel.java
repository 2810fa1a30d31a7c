package android.support.transition;

/**
 * One row of any list in the app: a category (title, image, section header, description, and
 * ListState 1 for an article row or 2 for a more-apps row) or a final entry (name, numbers,
 * e-mail, image).
 */
public class DataModel {
    /**
     * A field that is never set stays null. A category fills only these four fields and ListState.
     */
    private String Main_Title, Main_Image, Section_Header, Description;
    /**
     * A more-apps row stores its "link" column in Name, and the tap handlers launch that as a
     * package name.
     */
    private String Name, Mobile, Telephone, Fax, Email, Final_Image;
    /**
     * Stays 0 until set. The screens treat anything other than 1 as a more-apps row.
     */
    private int ListState;

    public String getMain_Title() { return Main_Title; }
    public void setMain_Title(String main_Title) { Main_Title = main_Title; }
    public String getMain_Image() { return Main_Image; }
    public void setMain_Image(String main_Image) { Main_Image = main_Image; }
    public String getSection_Header() { return Section_Header; }
    public void setSection_Header(String section_Header) { Section_Header = section_Header; }
    public String getDescription() { return Description; }
    public void setDescription(String description) { Description = description; }
    public int getListState() { return ListState; }
    public void setListState(int listState) { ListState = listState; }
    public String getName() { return Name; }
    public void setName(String name) { Name = name; }
    public String getMobile() { return Mobile; }
    public void setMobile(String mobile) { Mobile = mobile; }
    public String getTelephone() { return Telephone; }
    public void setTelephone(String telephone) { Telephone = telephone; }
    public String getFax() { return Fax; }
    public void setFax(String fax) { Fax = fax; }
    public String getEmail() { return Email; }
    public void setEmail(String email) { Email = email; }
    public String getFinal_Image() { return Final_Image; }
    public void setFinal_Image(String final_Image) { Final_Image = final_Image; }
}
