/*
 * Builds a push-notification request body with platform, audience and notification sections.
 * initPushEntity fills the audience with a single alias and builds Android and iOS notification
 * parts. Both parts share the alert text, a title chosen from the type, and one JSON string
 * holding type and value. platform defaults to "all". The inner classes are private and
 * non-static, so they can only be created from inside an instance of this class.
 */
package com.syletro.huobao.model;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class JpushJsonEntity implements Serializable{
    private String platform="all";
    private AudienceEntity audience;
    private NotificationEntity notification;
    /**
     * Until this is called, audience and notification are null. Calling it again replaces both
     * with new objects built from the new arguments.
     */
    public void initPushEntity(String alert,String alias,String type,String value){
        AudienceEntity a=new AudienceEntity();
        // Collections.singletonList gives an immutable one-element list, so the audience here
        // always targets exactly one alias; a null alias becomes a list holding null.
        a.setAlias(Collections.singletonList(alias));
        NotificationEntity n=new NotificationEntity();
        AndroidMessage android=new AndroidMessage();
        IOSMessage iosMessage=new IOSMessage();
        android.setAlert(alert);
        ExtrasEntity androidData=new ExtrasEntity();
        ExtrasEntity iosData=new ExtrasEntity();
        // type and value go into one map, which is turned into a JSON string with the keys type
        // and value. The same string is given to the extras of both platforms.
        HashMap<String,String> dataValue=new HashMap<>();
        dataValue.put("type",type);
        dataValue.put("value",value);
        androidData.setData(JSON.toJSONString(dataValue));
        iosData.setData(JSON.toJSONString(dataValue));

        AlertEntity alertEntity=new AlertEntity();
        alertEntity.setBody(alert);
        // Only type "11" keeps 评价回复; any other type, including null, switches the title to 咨询回复.
        // Writing the comparison as "11".equals(type) avoids a NullPointerException when type is
        // null.
        String title="评价回复";
        if(!"11".equals(type)){
            title="咨询回复";
        }
        alertEntity.setTitle(title);
        // iOS gets the title inside an alert object together with the body, while Android gets
        // alert and title as two plain strings.
        iosMessage.setAlert(alertEntity);
        android.setTitle(title);

        android.setExtras(androidData);
        iosMessage.setExtras(iosData);
        n.setAndroid(android);
        n.setIos(iosMessage);

        // These are assigned last, after both platform parts are complete.
        audience=a;
        notification=n;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public AudienceEntity getAudience() {
        return audience;
    }

    public void setAudience(AudienceEntity audience) {
        this.audience = audience;
    }

    public NotificationEntity getNotification() {
        return notification;
    }

    public void setNotification(NotificationEntity notification) {
        this.notification = notification;
    }
    /**
     * Private and non-static, so instances exist only through this class, and each one holds a
     * reference to the outer object.
     */
    private  class AudienceEntity implements Serializable{
        private List<String> alias;

        public List<String> getAlias() {
            return alias;
        }

        public void setAlias(List<String> alias) {
            this.alias = alias;
        }
    }
    private  class NotificationEntity implements Serializable{
        AndroidMessage android;
        IOSMessage ios;

        public AndroidMessage getAndroid() {
            return android;
        }

        public void setAndroid(AndroidMessage android) {
            this.android = android;
        }

        public IOSMessage getIos() {
            return ios;
        }

        public void setIos(IOSMessage ios) {
            this.ios = ios;
        }
    }
    private class IOSMessage implements Serializable{
        public ExtrasEntity extras;
        private AlertEntity alert;

        public ExtrasEntity getExtras() {
            return extras;
        }

        public void setExtras(ExtrasEntity extras) {
            this.extras = extras;
        }

        public AlertEntity getAlert() {
            return alert;
        }

        public void setAlert(AlertEntity alert) {
            this.alert = alert;
        }

        @Override
        public String toString() {
            return "IOSMessage{" +
                    "extras=" + extras +
                    ", alert=" + alert +
                    '}';
        }
    }
    /**
     * Used only for the iOS part, where the alert is an object holding body and title.
     */
    private class AlertEntity implements  Serializable{
        private String body;
        private String title;

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public String toString() {
            return "AlertEntity{" +
                    "body='" + body + '\'' +
                    ", title='" + title + '\'' +
                    '}';
        }
    }
    private class AndroidMessage implements Serializable{
        public ExtrasEntity extras;
        private String alert;
        private String title;

        public ExtrasEntity getExtras() {
            return extras;
        }

        public void setExtras(ExtrasEntity extras) {
            this.extras = extras;
        }

        public String getAlert() {
            return alert;
        }

        public void setAlert(String alert) {
            this.alert = alert;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public String toString() {
            return "AndroidMessage{" +
                    "extras=" + extras +
                    ", alert='" + alert + '\'' +
                    ", title='" + title + '\'' +
                    '}';
        }
    }
    /**
     * Wraps the JSON text built in initPushEntity; data holds that text as a string, not as a
     * nested object.
     */
    private  class ExtrasEntity implements Serializable{
        private String data;

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }

        @Override
        public String toString() {
            return "ExtrasEntity{" +
                    "data='" + data + '\'' +
                    '}';
        }
    }

    /**
     * Has the same two keys, type and value, that initPushEntity puts into its map.
     */
    private class DataEntity implements Serializable{
       private String type;
       private String value;

        public DataEntity() {

        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return "DataEntity{" +
                    "type='" + type + '\'' +
                    ", value='" + value + '\'' +
                    '}';
        }
    }
}
