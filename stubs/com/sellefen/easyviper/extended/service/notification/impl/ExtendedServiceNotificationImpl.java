/* Stand-in for the engine framework's notification service (no registry serves it): the stand-in engine sends no notifications, so the service has nothing to do. */
package com.sellefen.easyviper.extended.service.notification.impl;

public class ExtendedServiceNotificationImpl {
}
