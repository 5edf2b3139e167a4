package net.alvinor.student.clean.data.dao;

public class GreenDaoManager {
}
