/*
 * Serializable data holder for one entry in a video list: file path, name, folder bucket,
 * duration, resolution, thumbnail and MIME type. It also holds an order and a view type that the
 * list adapter reads. Unset fields stay null or 0.
 */
package bhg.apps.photo.cut.paste.Activity.Model;

import java.io.Serializable;

public class VideoItem implements Serializable {

    /**
     * In VideoListAdapter, viewType 1 marks a video row and 2 an ad placeholder. The order is only
     * stored and read back here.
     */
    private int order, viewType;
    private String id,name, path, resolution, thumbnail, bucket, duration,mimeType,label;

    public int getViewType() {
        return viewType;
    }

    public int getOrder() {
        return order;
    }


    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getBucket() {
        return bucket;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    /**
     * The duration is kept as text. The adapter parses it as milliseconds and shows 0 when it is
     * not a number.
     */
    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setLabel(String label){
        this.label = label;
    }

    public String getResolution() {
        return resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
