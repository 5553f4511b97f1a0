/*
 * Stand-in for EasyPhotos' Photo (com.huantansheng.easyphotos), which no registry here serves: a
 * picked photo. Only its type is used in this part of the app.
 */
package com.huantansheng.easyphotos.models.album.entity;

public class Photo {
}
